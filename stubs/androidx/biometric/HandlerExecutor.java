/* Stand-in for androidx.core's HandlerExecutor (mode 2): runs commands on the handler's thread. */
package androidx.biometric;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(int mode, Object handler) {
        this.handler = (Handler) handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
