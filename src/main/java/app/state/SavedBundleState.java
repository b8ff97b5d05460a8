/*
 * Saved view state that carries an extra Bundle after the parent state. The parcel constructor
 * reads the parent fields and then the bundle. writeToParcel writes superState and then the
 * bundle, in that same order, so the two stay in sync.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.SavedStateCreator;

import savedstate.ParentSavedState;

public final class SavedBundleState extends ParentSavedState {
    /**
     * Creator built from SavedStateCreator with argument 11.
     */
    public static final Parcelable.Creator<SavedBundleState> CREATOR = new SavedStateCreator(11);
    public Bundle extras;

    public SavedBundleState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reading with the given class loader lets the bundle restore custom Parcelable values.
        this.extras = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        parcel.writeBundle(this.extras);
    }
}
