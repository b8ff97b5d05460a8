/* Stand-in for media-compat's PlaybackStateCompat: state, position and speed. */
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class PlaybackStateCompat implements Parcelable {
    public static final Parcelable.Creator<PlaybackStateCompat> CREATOR = new ParcelableCreator(8);
    public final int state;
    public final long position;
    public final float speed;

    public PlaybackStateCompat(int state, long position, float speed) {
        this.state = state;
        this.position = position;
        this.speed = speed;
    }

    public PlaybackStateCompat(Parcel in) {
        this(in.readInt(), in.readLong(), in.readFloat());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only three fields; media-compat's parcel goes on with update time, actions, error,
        // custom actions and extras.
        dest.writeInt(state);
        dest.writeLong(position);
        dest.writeFloat(speed);
    }
}
