/* Stand-in for media-compat's MediaBrowserCompat.MediaItem: flags and a description. */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaBrowserCompat$MediaItem implements Parcelable {
    public static final Parcelable.Creator<MediaBrowserCompat$MediaItem> CREATOR = new ParcelableCreator(0);
    public final int flags;
    public final MediaDescriptionCompat description;

    /**
     * No checks here; media-compat throws on a null description or an empty media id.
     */
    public MediaBrowserCompat$MediaItem(int flags, MediaDescriptionCompat description) {
        this.flags = flags;
        this.description = description;
    }

    public MediaBrowserCompat$MediaItem(Parcel in) {
        this(in.readInt(), MediaDescriptionCompat.CREATOR.createFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        description.writeToParcel(dest, flags);
    }
}
