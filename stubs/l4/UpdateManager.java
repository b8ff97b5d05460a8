/* Stand-in for Play Core's AppUpdateManager. */
package l4;

import android.content.Context;

import i3.Task;
import i3.TaskSource;

import n4.InstallStateListener;

public class UpdateManager {
    public final Context context;
    public final UpdateService service = new UpdateService();

    public UpdateManager(Context context) {
        this.context = context;
    }

    /**
     * Completes at once, unlike Play Core's asynchronous Play Store query.
     */
    public Task getAppUpdateInfo() {
        TaskSource source = new TaskSource();
        source.setResult(service.getUpdateInfo());
        return source.task;
    }

    public void registerListener(InstallStateListener listener) {
        service.listeners.add(listener);
    }
}
