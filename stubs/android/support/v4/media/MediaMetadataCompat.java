/* Stand-in for media-compat's MediaMetadataCompat: the metadata bundle. */
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaMetadataCompat implements Parcelable {
    public static final Parcelable.Creator<MediaMetadataCompat> CREATOR = new ParcelableCreator(2);
    public final Bundle bundle;

    /**
     * Keeps the given bundle itself, while media-compat's constructor stores a copy.
     */
    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    public MediaMetadataCompat(Parcel in) {
        this(in.readBundle(MediaMetadataCompat.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
