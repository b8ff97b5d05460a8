/* Stand-in for androidx.activity's IntentSenderRequest: an IntentSender, its fill-in Intent and flags. */
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class i_2 implements Parcelable {
    public static final Parcelable.Creator<i_2> CREATOR = new android.support.v4.media.a_2(11);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public i_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    public i_2(Parcel in) {
        this(in.readTypedObject(IntentSender.CREATOR), in.readTypedObject(Intent.CREATOR), in.readInt(), in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedObject(intentSender, flags);
        dest.writeTypedObject(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
