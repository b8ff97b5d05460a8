/* Stand-in for androidx.core's ViewCompat.performReceiveContent. */
package viewcompat;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    /**
     * Gives the content to the view (its OnReceiveContentListener, then the view itself); returns
     * what the view did not take, or null. Below API 31 no view takes content, so all of it is left.
     */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        if (Build.VERSION.SDK_INT < 31) {
            return payload;
        }
        ContentInfo rest = view.performReceiveContent(payload.toContentInfo());
        return rest == null ? null : new ContentPayload(rest);
    }
}
