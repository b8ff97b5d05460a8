/* Stand-in for androidx.biometric's BiometricManager, over the platform fingerprint device. */
package androidx.biometric;

import android.hardware.fingerprint.FingerprintManager;

import o2.BiometricHost;

public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    private final BiometricHost host;

    public BiometricManager(BiometricHost host) {
        this.host = host;
    }

    public int canAuthenticate() {
        // Checks fingerprint only, while androidx also considers other biometrics and can return
        // BIOMETRIC_ERROR_HW_UNAVAILABLE.
        FingerprintManager fingerprints = host.context.getSystemService(FingerprintManager.class);
        if (fingerprints == null || !fingerprints.isHardwareDetected()) {
            return BIOMETRIC_ERROR_NO_HARDWARE;
        }
        return fingerprints.hasEnrolledFingerprints() ? BIOMETRIC_SUCCESS : BIOMETRIC_ERROR_NONE_ENROLLED;
    }
}
