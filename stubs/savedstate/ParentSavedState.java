/* Stand-in for androidx.customview's AbsSavedState: a view's saved state on top of its parent's (superState). */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParentSavedState implements Parcelable {
    public Parcelable superState;

    protected ParentSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
