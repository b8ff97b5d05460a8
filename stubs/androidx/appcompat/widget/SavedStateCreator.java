/* Stand-in for an appcompat saved-state creator shared by several kinds; kind 11 builds app.state.SavedBundleState. */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedBundleState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedBundleState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedBundleState createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedBundleState(source, loader);
    }

    @Override
    public SavedBundleState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedBundleState[] newArray(int size) {
        return new SavedBundleState[size];
    }
}
