/*
 * Handles the fingerprint prompt's outcome for BiometricFingerPrint: errors and failures show a
 * long toast, and success opens MainActivity. Each callback casts target to BiometricFingerPrint,
 * so target must be that activity.
 */
package androidx.biometric;

import android.content.Intent;
import android.widget.Toast;

import app.todo.tasks.ui.BiometricFingerPrint;
import app.todo.tasks.ui.MainActivity;

import b4.CallbackSupport;

/**
 * Mode 1: the result of the fingerprint prompt on BiometricFingerPrint.
 */
public final class BiometricFingerPrintCallback extends CallbackSupport {
    public final int mode;
    public final Object target;

    public BiometricFingerPrintCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAuthError(CharSequence message) {
        // The error text is shown exactly as the prompt passes it.
        Toast.makeText((BiometricFingerPrint) target, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onAuthFailed() {
        Toast.makeText((BiometricFingerPrint) target, "Finger Print Authentication Failed", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onAuthSucceeded() {
        BiometricFingerPrint activity = (BiometricFingerPrint) target;
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the fingerprint screen, so Back from MainActivity does not return to
        // it.
        activity.finish();
    }
}
