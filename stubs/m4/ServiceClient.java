/* Stand-in for Play Core's service connection manager: always bound; its work runs on the main thread. */
package m4;

import android.os.Handler;
import android.os.Looper;

public class ServiceClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    /** Makes sure the service is bound (it always is here), then runs the task. */
    public void bindAndRun(Runnable task) {
        task.run();
    }
}
