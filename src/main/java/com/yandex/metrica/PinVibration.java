package com.yandex.metrica;

import android.os.VibrationEffect;

/**
 * The vibration for a wrong PIN.
 */
public final class PinVibration {
    private PinVibration() {
    }

    public static VibrationEffect wrongPin() {
        return VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
