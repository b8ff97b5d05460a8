/*
 * A Runnable that, when run, either resets PinCodeActivity's entry (mode 5) or, for every other
 * mode, leaves SplashActivity for the PIN or consent screen. target must be the activity of the
 * chosen mode, since each branch casts it.
 */
package androidx.activity;

import android.content.Intent;

import app.todo.tasks.R;
import app.todo.tasks.ui.AgreeDataPolicy;
import app.todo.tasks.ui.PinCodeActivity;
import app.todo.tasks.ui.SplashActivity;

/**
 * Delayed screen steps: mode 5 resets the PIN entry after a wrong PIN, mode 6 leaves the splash
 * screen (the consent screen until a consent is stored, then the PIN screen).
 */
public final class DelayedScreenStep implements Runnable {
    public static final String CONSENT_KEY = "dataPolicyConsent";

    public final int mode;
    public final Object target;

    public DelayedScreenStep(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 5:
                PinCodeActivity pinCodeActivity = (PinCodeActivity) target;
                pinCodeActivity.enteredPin.clear();
                // onPinChanged receives the now empty list, so the PIN display catches up with the
                // cleared entry.
                pinCodeActivity.onPinChanged(pinCodeActivity.enteredPin);
                pinCodeActivity.binding.titleState.setText(R.string.enter_pin_code);
                pinCodeActivity.binding.titleState.setTextColor(pinCodeActivity.getColor(R.color.pin_title));
                pinCodeActivity.binding.pinBtnClear.setEnabled(true);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) target;
                // Any nonzero stored int counts as consent; a missing key reads as 0 and sends the
                // user to AgreeDataPolicy.
                boolean consentGiven = splashActivity.preferences.getInt(CONSENT_KEY, 0) != 0;
                splashActivity.startActivity(new Intent(splashActivity, consentGiven ? PinCodeActivity.class : AgreeDataPolicy.class));
                // Finishing the splash removes it, so Back does not return to it.
                splashActivity.finish();
        }
    }
}
