/* Stand-in for an appcompat widget's saved state (a search view's): whether it is iconified. */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.a_2;

import savedstate.ParentSavedState;

public final class u0_2 extends ParentSavedState {
    public static final Parcelable.Creator<u0_2> CREATOR = new a_2(13);
    public final boolean isIconified;

    public u0_2(Parcel in) {
        super(in, u0_2.class.getClassLoader());
        this.isIconified = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isIconified ? 1 : 0);
    }
}
