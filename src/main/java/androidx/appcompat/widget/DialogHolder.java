package androidx.appcompat.widget;

/**
 * Holds an activity and the dialog shown over it.
 */
public final class DialogHolder {
    public final Object activity;
    public Object dialog;

    public DialogHolder(int mode, Object target) {
        this.activity = target;
    }
}
