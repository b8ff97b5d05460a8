package androidx.appcompat.widget;

import android.app.Activity;
import android.app.Dialog;

/**
 * Holds an activity and the dialog shown over it.
 */
public final class DialogHolder {
    public final Activity activity;
    public Dialog dialog;

    public DialogHolder(int mode, Object target) {
        this.activity = (Activity) target;
    }
}
