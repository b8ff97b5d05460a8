/* Stand-in for a fragment back stack entry's saved state: its name, index and operations. */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new a_2(15);
    public final String name;
    public final int index;
    public final int[] ops;

    public b_2(String name, int index, int[] ops) {
        this.name = name;
        this.index = index;
        this.ops = ops;
    }

    public b_2(Parcel in) {
        this(in.readString(), in.readInt(), in.createIntArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(index);
        dest.writeIntArray(ops);
    }
}
