/*
 * Handles the three outcomes of a fingerprint prompt shown from the PIN screen. Errors and
 * failures only show a toast on the PIN activity. Success opens MainActivity and finishes the PIN
 * activity.
 */
package e2;

import android.content.Context;
import android.content.Intent;

import app.todo.tasks.ui.MainActivity;
import app.todo.tasks.ui.PinCodeActivity;

import b4.CallbackSupport;

public final class FingerprintAuthCallback extends CallbackSupport {
    public final PinCodeActivity activity;
    public final Context context;

    public FingerprintAuthCallback(PinCodeActivity pinCodeActivity, Context context) {
        super();
        this.activity = pinCodeActivity;
        this.context = context;
    }

    @Override // b4.CallbackSupport
    public final void onAuthError(CharSequence message) {
        // The system-supplied error text is shown as is, so the user sees the platform's own
        // reason.
        this.activity.showToast(message.toString());
    }

    @Override // b4.CallbackSupport
    public final void onAuthFailed() {
        this.activity.showToast("Finger Print Authentication Failed");
    }

    @Override // b4.CallbackSupport
    public final void onAuthSucceeded() {
        PinCodeActivity pinCodeActivity = this.activity;
        pinCodeActivity.showToast("Finger Print Authentication Succeeded");
        Intent intent = new Intent(this.context, MainActivity.class);
        pinCodeActivity.startActivity(intent);
        // finish removes the PIN screen from the back stack, so pressing back from MainActivity
        // does not return to it.
        pinCodeActivity.finish();
    }
}
