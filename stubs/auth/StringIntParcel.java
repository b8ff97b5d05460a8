/* Stand-in for a Play services safe-parcelable string (field 1) with a number (field 2). */
package auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import helpers.WriterUtils;

public final class StringIntParcel implements Parcelable {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new ParcelableCreator(26);
    public final String text;
    public final int number;

    public StringIntParcel(String text, int number) {
        this.text = text;
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = WriterUtils.begin(dest, 20293);
        WriterUtils.field(dest, 1, text, dest::writeString);
        WriterUtils.field(dest, 2, number, dest::writeInt);
        WriterUtils.end(dest, start);
    }
}
