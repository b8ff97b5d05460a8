package androidx.biometric;

import androidx.appcompat.widget.DialogHolder;

/**
 * Posted work for MainActivity; mode 3 dismisses the loading dialog that arg (a DialogHolder) holds.
 */
public final class MainActivityTask implements Runnable {
    public final Object target;
    public final int mode;
    public final Object arg;

    public MainActivityTask(Object target, int mode, Object arg) {
        this.target = target;
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (mode == 3) {
            ((DialogHolder) arg).dialog.dismiss();
        }
    }
}
