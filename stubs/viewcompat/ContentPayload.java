/* Stand-in for androidx.core's ContentInfoCompat: content given to a view (clip, source, link and extras). */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Holds no flags, unlike androidx's ContentInfoCompat, so toContentInfo always builds with flags
 * zero.
 */
public final class ContentPayload {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public ContentPayload(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    /** API 31+. */
    public ContentPayload(ContentInfo info) {
        this(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }

    /** API 31+. */
    public ContentInfo toContentInfo() {
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
