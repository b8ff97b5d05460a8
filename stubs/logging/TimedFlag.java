/* Stand-in for a Play services safe-parcelable flag with two times: the flag is field 1, then fields 2 and 3. */
package logging;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import helpers.WriterUtils;

public final class TimedFlag implements Parcelable {
    public static final Parcelable.Creator<TimedFlag> CREATOR = new ParcelableCreator(28);
    public final boolean flag;
    public final long third;
    public final long second;

    /** Note the order: field 3 comes before field 2. */
    public TimedFlag(boolean flag, long third, long second) {
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = WriterUtils.begin(dest, 20293);
        WriterUtils.field(dest, 1, flag ? 1 : 0, dest::writeInt);
        WriterUtils.field(dest, 2, second, dest::writeLong);
        WriterUtils.field(dest, 3, third, dest::writeLong);
        WriterUtils.end(dest, start);
    }
}
