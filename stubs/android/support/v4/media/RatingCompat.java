/* Stand-in for media-compat's RatingCompat: a rating style and value. */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator<RatingCompat> CREATOR = new ParcelableCreator(3);
    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }

    @Override
    public int describeContents() {
        // Always 0 in this stub; media-compat's RatingCompat returns its rating style here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingStyle);
        dest.writeFloat(ratingValue);
    }
}
