/*
 * Builds a main-looper Handler and an empty HashSet without keeping either.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class MainThreadInit {
    public MainThreadInit() {
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
