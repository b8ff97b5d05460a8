/* Stand-in for androidx.core's ContentInfoCompat builder below API 31: it keeps the values itself. */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentBuilderLegacy implements ContentBuilder {
    private final ClipData clip;
    private final int source;
    private Uri linkUri;
    private Bundle extras;

    public ContentBuilderLegacy(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentPayload build() {
        // Carries no flags, unlike androidx's ContentInfoCompat, whose builder also keeps flags.
        return new ContentPayload(clip, source, linkUri, extras);
    }
}
