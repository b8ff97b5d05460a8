/*
 * Stand-in for Material's SnackbarManager: shows one notice at a time (current), keeps one waiting
 * (next), and times out notices that are not indefinite.
 */
package f4;

import android.os.Handler;
import android.os.Looper;

public class NoticeManager {
    private static NoticeManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NoticeRecord current;
    public NoticeRecord next;

    public static NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public boolean isCurrent(NoticeCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    /** Indefinite (-2) notices stay; -1 is short, 0 long, other values are milliseconds. */
    public void scheduleTimeout(NoticeRecord record) {
        if (record.duration == -2) {
            return;
        }
        long delay = record.duration == -1 ? 1500 : record.duration == 0 ? 2750 : record.duration;
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (current == record || next == record) {
                    cancel(record, 2);
                }
            }
        }, record, android.os.SystemClock.uptimeMillis() + delay);
    }

    /** Tells the notice's owner to go away; false when the owner is gone. */
    public boolean cancel(NoticeRecord record, int event) {
        NoticeCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        NoticeCallback callback = current.callback.get();
        if (callback == null) {
            current = null;
            return;
        }
        callback.show();
        scheduleTimeout(current);
    }

    public void dismiss(NoticeCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancel(current, event);
            } else if (next != null && next.callback.get() == callback) {
                cancel(next, event);
            }
        }
    }

    /** Called once a notice's view is gone: the waiting one, if any, comes next. */
    public void onDismissed(NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            } else if (next != null && next.callback.get() == callback) {
                next = null;
            }
        }
    }
}
