/* Stand-in for RecyclerView's saved state: its parent's state and the layout manager's state. */
package layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import savedstate.ParentSavedState;

public final class ChildSavedState extends ParentSavedState {
    public static final Parcelable.Creator<ChildSavedState> CREATOR = new ParcelableCreator(21);
    public final Parcelable layoutState;

    public ChildSavedState(Parcel in) {
        super(in, ChildSavedState.class.getClassLoader());
        this.layoutState = in.readParcelable(ChildSavedState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(layoutState, flags);
    }
}
