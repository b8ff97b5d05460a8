package com.yandex.metrica;

import android.os.VibrationEffect;

/**
 * The vibration for a wrong PIN.
 */
public final class a_2 {
    private a_2() {
    }

    public static VibrationEffect k() {
        return VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
