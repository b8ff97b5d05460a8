/* Stand-in for androidx.core's ContentInfoCompat builder on API 31+: the platform ContentInfo builder. */
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Unlike androidx's builder, this has no setFlags, setClip or setSource.
 */
public final class ContentBuilderApi31 implements ContentBuilder {
    private final ContentInfo.Builder builder;

    public ContentBuilderApi31(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentPayload build() {
        return new ContentPayload(builder.build());
    }
}
