/* Stand-in for a media-compat parcelable entry (a playback custom action): a key and its extras. */
package core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class ParcelableEntry implements Parcelable {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelableCreator(9);
    public final String key;
    public final Bundle extras;

    public ParcelableEntry(String key, Bundle extras) {
        this.key = key;
        this.extras = extras;
    }

    public ParcelableEntry(Parcel in) {
        this(in.readString(), in.readBundle(ParcelableEntry.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only key and extras are written here; media-compat's CustomAction also writes its name
        // and icon between them.
        dest.writeString(key);
        dest.writeBundle(extras);
    }
}
