/* Stand-in for Play Core's InstallState: the install status (11 = downloaded). */
package com.google.android.play.core.install;

public class zza {
    public final int a;

    public zza(int status) {
        this.a = status;
    }
}
