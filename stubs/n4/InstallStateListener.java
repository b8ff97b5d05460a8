/* Stand-in for Play Core's InstallStateUpdatedListener. */
package n4;

import com.google.android.play.core.install.zza;

public interface InstallStateListener {
    void showUpdateReadySnackbar(zza state);
}
