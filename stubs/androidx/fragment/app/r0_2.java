/* Stand-in for a fragment manager's launched-for-result record: the fragment's id and the request code. */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

public final class r0_2 implements Parcelable {
    public static final Parcelable.Creator<r0_2> CREATOR = new a_2(18);
    public final String who;
    public final int requestCode;

    public r0_2(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }

    public r0_2(Parcel in) {
        this(in.readString(), in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(who);
        dest.writeInt(requestCode);
    }
}
