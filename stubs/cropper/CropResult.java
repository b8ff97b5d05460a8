/* Stand-in for the image cropper's activity result: the picked image, the cropped one, or the error. */
package cropper;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class CropResult implements Parcelable {
    public static final Parcelable.Creator<CropResult> CREATOR = new ParcelableCreator(23);
    public final Uri originalUri;
    public final Uri uriContent;
    public final Exception error;

    public CropResult(Uri originalUri, Uri uriContent, Exception error) {
        this.originalUri = originalUri;
        this.uriContent = uriContent;
        this.error = error;
    }

    public CropResult(Parcel in) {
        this(in.readParcelable(CropResult.class.getClassLoader()), in.readParcelable(CropResult.class.getClassLoader()),
                (Exception) in.readSerializable());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only three values, whereas the cropper's own result also parcels crop points,
        // rectangles, rotation and sample size.
        dest.writeParcelable(originalUri, flags);
        dest.writeParcelable(uriContent, flags);
        dest.writeSerializable(error);
    }
}
