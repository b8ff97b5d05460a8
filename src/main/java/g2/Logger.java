package g2;

import android.util.Log;

/**
 * Debug log; the Throwable tells the call site.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, Throwable site) {
        StackTraceElement[] trace = site.getStackTrace();
        String where = trace.length > 0 ? trace[0].getClassName() + "." + trace[0].getMethodName() + ":" + trace[0].getLineNumber() : "?";
        Log.d("ToDo", where + " " + message);
    }
}
