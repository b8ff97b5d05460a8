/* Stand-in for androidx.activity's parcelable activity result: a result code and its data. */
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new android.support.v4.media.a_2(10);
    public final int resultCode;
    public final Intent data;

    public a_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public a_2(Parcel in) {
        this(in.readInt(), in.readTypedObject(Intent.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeTypedObject(data, flags);
    }
}
