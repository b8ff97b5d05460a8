/* Stand-in for AppMetrica's billing-monitor config: the context and two executors. */
package androidx.appcompat.widget;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BillingConfig {
    private final Context context;
    private final Executor mainExecutor;
    private final Executor workerExecutor;

    public BillingConfig(Context context, Executor mainExecutor, Executor workerExecutor) {
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.workerExecutor = workerExecutor;
    }

    public static Context getContext(BillingConfig config) {
        return config.context;
    }

    public static Executor getMainExecutor(BillingConfig config) {
        return config.mainExecutor;
    }

    public static Executor getWorkerExecutor(BillingConfig config) {
        return config.workerExecutor;
    }
}
