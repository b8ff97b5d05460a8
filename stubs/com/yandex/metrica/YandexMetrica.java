/* Stand-in for the AppMetrica analytics SDK: every call is recorded in Logcat under "AppMetrica". */
package com.yandex.metrica;

import android.app.Activity;
import android.util.Log;

public final class YandexMetrica {
    public static final String TAG = "AppMetrica";

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }

    public static void pauseSession(Activity activity) {
        Log.i(TAG, "pauseSession: " + activity.getClass().getSimpleName());
    }

    public static void resumeSession(Activity activity) {
        Log.i(TAG, "resumeSession: " + activity.getClass().getSimpleName());
    }
}
