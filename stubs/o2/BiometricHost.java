/* Stand-in for androidx.biometric's BiometricManager injector: the context whose device is asked. */
package o2;

import android.content.Context;

public class BiometricHost {
    public final Context context;

    public BiometricHost(Context context, int mode) {
        this.context = context;
    }
}
