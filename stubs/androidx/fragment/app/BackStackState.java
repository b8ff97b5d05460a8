/* Stand-in for a fragment back stack entry's saved state: its name, index and operations. */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new ParcelableCreator(15);
    public final String name;
    public final int index;
    public final int[] ops;

    public BackStackState(String name, int index, int[] ops) {
        this.name = name;
        this.index = index;
        this.ops = ops;
    }

    public BackStackState(Parcel in) {
        this(in.readString(), in.readInt(), in.createIntArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the name, index and ops, while androidx also parcels fragment ids,
        // breadcrumbs and shared elements.
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeIntArray(ops);
    }
}
