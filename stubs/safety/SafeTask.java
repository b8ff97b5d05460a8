/* Stand-in for AppMetrica's safe runnable: run() runs runSafety() and logs what it throws instead of crashing. */
package safety;

import android.util.Log;

public abstract class SafeTask implements Runnable {
    public abstract void runSafety() throws Throwable;

    @Override
    public void run() {
        try {
            runSafety();
        } catch (Throwable t) {
            Log.e("AppMetrica", "task failed", t);
        }
    }
}
