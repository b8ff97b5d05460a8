/* Stand-in for AppMetrica's billing-monitor config: the context and two executors (static accessors a, b, c). */
package androidx.appcompat.widget;

import android.content.Context;

import java.util.concurrent.Executor;

public final class i4_2 {
    private final Context context;
    private final Executor mainExecutor;
    private final Executor workerExecutor;

    public i4_2(Context context, Executor mainExecutor, Executor workerExecutor) {
        this.context = context;
        this.mainExecutor = mainExecutor;
        this.workerExecutor = workerExecutor;
    }

    public static Context a(i4_2 config) {
        return config.context;
    }

    public static Executor b(i4_2 config) {
        return config.mainExecutor;
    }

    public static Executor c(i4_2 config) {
        return config.workerExecutor;
    }
}
