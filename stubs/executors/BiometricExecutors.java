/* Stand-in for androidx.core's ContextCompat.getMainExecutor. */
package executors;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BiometricExecutors {
    private BiometricExecutors() {
    }

    public static Executor getMainExecutor(Context context) {
        // Needs API 28, whereas ContextCompat also works below it.
        return context.getMainExecutor();
    }
}
