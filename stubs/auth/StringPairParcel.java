/* Stand-in for a Play services safe-parcelable pair of strings (fields 1 and 2). */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import helpers.WriterUtils;

public final class StringPairParcel implements Parcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new ParcelableCreator(25);
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = WriterUtils.begin(dest, 20293);
        WriterUtils.field(dest, 1, first, dest::writeString);
        WriterUtils.field(dest, 2, second, dest::writeString);
        WriterUtils.end(dest, start);
    }
}
