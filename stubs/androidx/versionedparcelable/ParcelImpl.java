/* Stand-in for androidx.versionedparcelable's ParcelImpl: the parcelable object it carries. */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new ParcelableCreator(22);
    public final Parcelable value;

    public ParcelImpl(Parcelable value) {
        this.value = value;
    }

    public ParcelImpl(Parcel in) {
        this((Parcelable) in.readParcelable(ParcelImpl.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses plain writeParcelable, while androidx writes a VersionedParcelable through its
        // versioned parcel format.
        dest.writeParcelable(value, flags);
    }
}
