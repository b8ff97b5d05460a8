/* Stand-in for an appcompat widget's saved state (a toolbar's): the expanded menu item and the overflow menu. */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import savedstate.ParentSavedState;

public final class ToolbarSavedState extends ParentSavedState {
    public static final Parcelable.Creator<ToolbarSavedState> CREATOR = new ParcelableCreator(12);
    public final int expandedMenuItemId;
    public final boolean isOverflowOpen;

    public ToolbarSavedState(Parcel in) {
        super(in, ToolbarSavedState.class.getClassLoader());
        this.expandedMenuItemId = in.readInt();
        this.isOverflowOpen = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(expandedMenuItemId);
        dest.writeInt(isOverflowOpen ? 1 : 0);
    }
}
