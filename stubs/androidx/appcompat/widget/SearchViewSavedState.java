/* Stand-in for an appcompat widget's saved state (a search view's): whether it is iconified. */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import savedstate.ParentSavedState;

public final class SearchViewSavedState extends ParentSavedState {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new ParcelableCreator(13);
    public final boolean isIconified;

    public SearchViewSavedState(Parcel in) {
        super(in, SearchViewSavedState.class.getClassLoader());
        // Reads the flag as an int, while AppCompat's SearchView state stores it as a Boolean with
        // writeValue.
        this.isIconified = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isIconified ? 1 : 0);
    }
}
