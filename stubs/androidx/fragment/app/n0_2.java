/* Stand-in for a fragment's saved state: its class, its id and its arguments. */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

public final class n0_2 implements Parcelable {
    public static final Parcelable.Creator<n0_2> CREATOR = new a_2(17);
    public final String className;
    public final String who;
    public final Bundle arguments;

    public n0_2(String className, String who, Bundle arguments) {
        this.className = className;
        this.who = who;
        this.arguments = arguments;
    }

    public n0_2(Parcel in) {
        this(in.readString(), in.readString(), in.readBundle(n0_2.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeBundle(arguments);
    }
}
