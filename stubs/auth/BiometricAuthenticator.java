/*
 * Stand-in for androidx.biometric's BiometricPrompt: authenticates with the platform fingerprint
 * device and hands the outcome to the callback on the given executor.
 */
package auth;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.biometric.PromptInfo;

import b4.CallbackSupport;

import java.util.concurrent.Executor;

public class BiometricAuthenticator {
    private final Activity activity;
    private final Executor executor;
    private final CallbackSupport callback;

    public BiometricAuthenticator(Activity activity, Executor executor, CallbackSupport callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo promptInfo) {
        // promptInfo is ignored and no dialog appears, while BiometricPrompt shows its title and
        // negative button and reports a tap on that button as an error.
        FingerprintManager fingerprints = activity.getSystemService(FingerprintManager.class);
        fingerprints.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
                executor.execute(() -> callback.onAuthError(message));
            }

            @Override
            public void onAuthenticationFailed() {
                executor.execute(callback::onAuthFailed);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                executor.execute(callback::onAuthSucceeded);
            }
        }, null);
    }
}
