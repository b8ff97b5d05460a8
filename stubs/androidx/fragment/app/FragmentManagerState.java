/* Stand-in for the fragment manager's saved state: the active and the added fragments' ids. */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new ParcelableCreator(16);
    public final ArrayList<String> active;
    public final ArrayList<String> added;

    public FragmentManagerState(ArrayList<String> active, ArrayList<String> added) {
        this.active = active;
        this.added = added;
    }

    public FragmentManagerState(Parcel in) {
        this(in.createStringArrayList(), in.createStringArrayList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the two id lists, while androidx also saves the back stack and the primary
        // navigation fragment.
        dest.writeStringList(active);
        dest.writeStringList(added);
    }
}
