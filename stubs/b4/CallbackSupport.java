/*
 * Stand-in for androidx.biometric's BiometricPrompt.AuthenticationCallback (with the Kotlin
 * null check folded in).
 */
package b4;

public abstract class CallbackSupport {
    public void onAuthError(CharSequence message) {
    }

    public void onAuthFailed() {
    }

    public void onAuthSucceeded() {
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
