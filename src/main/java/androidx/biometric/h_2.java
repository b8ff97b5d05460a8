package androidx.biometric;

import android.app.Dialog;

import androidx.appcompat.widget.a0_2;

/**
 * Posted work for MainActivity; mode 3 dismisses the loading dialog that arg (an a0_2) holds.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final int mode;
    public final Object arg;

    public h_2(Object target, int mode, Object arg) {
        this.target = target;
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (mode == 3) {
            ((Dialog) ((a0_2) arg).c).dismiss();
        }
    }
}
