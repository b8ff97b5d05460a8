/* Stand-in for an androidx view's saved state that keeps only its parent's state. */
package views;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

import savedstate.ParentSavedState;

public final class ViewSavedState extends ParentSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelableCreator(14);

    public ViewSavedState(Parcel in) {
        super(in, ViewSavedState.class.getClassLoader());
    }
}
