/* Stand-in for Play services clearcut's log event, safe-parcelled as fields 2-9. */
package logging;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import com.google.android.gms.internal.clearcut.LoggerContext;

import helpers.WriterUtils;

import logdata.LogToken;

public final class ClearcutLogEvent implements Parcelable {
    /** ParcelableCreator's default kind. */
    public static final Parcelable.Creator<ClearcutLogEvent> CREATOR = new ParcelableCreator(-1);
    public final LoggerContext loggerContext;
    public final byte[] payload;
    public final int[] firstInts;
    public final String[] strings;
    public final int[] secondInts;
    public final byte[][] byteArrays;
    public final boolean flag;
    public final LogToken[] tokens;

    public ClearcutLogEvent(LoggerContext loggerContext, byte[] payload, int[] firstInts, String[] strings,
            int[] secondInts, byte[][] byteArrays, boolean flag, LogToken[] tokens) {
        this.loggerContext = loggerContext;
        this.payload = payload;
        this.firstInts = firstInts;
        this.strings = strings;
        this.secondInts = secondInts;
        this.byteArrays = byteArrays;
        this.flag = flag;
        this.tokens = tokens;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = WriterUtils.begin(dest, 20293);
        WriterUtils.field(dest, 2, loggerContext, value -> value.writeToParcel(dest, flags));
        WriterUtils.field(dest, 3, payload, dest::writeByteArray);
        WriterUtils.field(dest, 4, firstInts, dest::writeIntArray);
        WriterUtils.field(dest, 5, strings, dest::writeStringArray);
        WriterUtils.field(dest, 6, secondInts, dest::writeIntArray);
        WriterUtils.field(dest, 7, byteArrays, value -> {
            dest.writeInt(value.length);
            for (byte[] token : value) {
                dest.writeByteArray(token);
            }
        });
        WriterUtils.field(dest, 8, flag ? 1 : 0, dest::writeInt);
        WriterUtils.field(dest, 9, tokens, value -> dest.writeTypedArray(value, flags));
        WriterUtils.end(dest, start);
    }
}
