/* Stand-in for Material's SnackbarManager.SnackbarRecord: one queued notice. */
package f4;

import java.lang.ref.WeakReference;

/**
 * Unlike Material's SnackbarRecord, no paused flag.
 */
public class NoticeRecord {
    public final WeakReference<NoticeCallback> callback;
    public int duration;

    public NoticeRecord(int duration, NoticeCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
