/* Stand-in for a fragment's saved state: its class, its id and its arguments. */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

public final class FragmentState implements Parcelable {
    public static final Parcelable.Creator<FragmentState> CREATOR = new ParcelableCreator(17);
    public final String className;
    public final String who;
    public final Bundle arguments;

    public FragmentState(String className, String who, Bundle arguments) {
        this.className = className;
        this.who = who;
        this.arguments = arguments;
    }

    public FragmentState(Parcel in) {
        this(in.readString(), in.readString(), in.readBundle(FragmentState.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the class, id and arguments, while androidx also keeps the tag, container,
        // flags and saved fragment state.
        dest.writeString(className);
        dest.writeString(who);
        dest.writeBundle(arguments);
    }
}
