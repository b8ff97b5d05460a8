/* Stand-in for Play Core's AppUpdateInfo: availability (1 none, 2 available) and the flow's intent. */
package l4;

import android.app.PendingIntent;

public class UpdateInfo {
    public final int availability;
    private final PendingIntent intent;
    public boolean flowStarted;

    public UpdateInfo(int availability, PendingIntent intent) {
        this.availability = availability;
        this.intent = intent;
    }

    public PendingIntent intentFor(UpdateOptions options) {
        return intent;
    }
}
