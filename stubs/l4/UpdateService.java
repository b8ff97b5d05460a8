/*
 * Stand-in for Play Core's app-update service. It offers no update unless a caller sets available;
 * install states reach the registered listeners through reportStatus; completeUpdate is recorded.
 */
package l4;

import android.util.Log;

import com.google.android.play.core.install.zza;

import java.util.ArrayList;
import java.util.List;

import m4.ServiceClient;
import n4.InstallStateListener;

public class UpdateService {
    public static final ServiceLogger logger = new ServiceLogger();
    /** The update the store offers; null means none. */
    public static UpdateInfo available;

    public final ServiceClient connection = new ServiceClient();
    public final List<InstallStateListener> listeners = new ArrayList<>();
    public final List<String> completedUpdates = new ArrayList<>();

    public UpdateInfo getUpdateInfo() {
        return available != null ? available : new UpdateInfo(1, null);
    }

    public void reportStatus(int status) {
        for (InstallStateListener listener : new ArrayList<>(listeners)) {
            listener.showUpdateReadySnackbar(new zza(status));
        }
    }

    public void completeUpdate(String packageName) {
        completedUpdates.add(packageName);
    }

    public static void reportNotConnected() {
        Log.e("PlayCore", "onError(-9): the update service is not connected");
    }

    /** Play Core's internal logger. */
    public static final class ServiceLogger {
        public void info(String format, Object... args) {
            Log.i("PlayCore", String.format(format, args));
        }
    }
}
