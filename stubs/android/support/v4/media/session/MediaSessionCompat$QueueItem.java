/* Stand-in for media-compat's MediaSessionCompat.QueueItem: a description and its queue id. */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.ParcelableCreator;

public final class MediaSessionCompat$QueueItem implements Parcelable {
    public static final Parcelable.Creator<MediaSessionCompat$QueueItem> CREATOR = new ParcelableCreator(4);
    public final MediaDescriptionCompat description;
    public final long id;

    /**
     * No checks here; media-compat throws on a null description or an id of UNKNOWN_ID.
     */
    public MediaSessionCompat$QueueItem(MediaDescriptionCompat description, long id) {
        this.description = description;
        this.id = id;
    }

    public MediaSessionCompat$QueueItem(Parcel in) {
        this(MediaDescriptionCompat.CREATOR.createFromParcel(in), in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        description.writeToParcel(dest, flags);
        dest.writeLong(id);
    }
}
