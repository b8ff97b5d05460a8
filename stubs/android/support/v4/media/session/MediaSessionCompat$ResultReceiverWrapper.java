/* Stand-in for media-compat's MediaSessionCompat.ResultReceiverWrapper: a parcelled ResultReceiver. */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.ParcelableCreator;

public final class MediaSessionCompat$ResultReceiverWrapper implements Parcelable {
    public static final Parcelable.Creator<MediaSessionCompat$ResultReceiverWrapper> CREATOR = new ParcelableCreator(5);
    public final ResultReceiver resultReceiver;

    public MediaSessionCompat$ResultReceiverWrapper(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
    }

    public MediaSessionCompat$ResultReceiverWrapper(Parcel in) {
        this(ResultReceiver.CREATOR.createFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        resultReceiver.writeToParcel(dest, flags);
    }
}
