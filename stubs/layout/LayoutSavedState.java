/* Stand-in for a linear layout manager's saved state: the anchor item, its offset and side. */
package layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

/**
 * Unlike LinearLayoutManager's state, this one has no valid-anchor check or way to invalidate the
 * anchor.
 */
public final class LayoutSavedState implements Parcelable {
    public static final Parcelable.Creator<LayoutSavedState> CREATOR = new ParcelableCreator(19);
    public final int anchorPosition;
    public final int anchorOffset;
    public final boolean anchorLayoutFromEnd;

    public LayoutSavedState(int anchorPosition, int anchorOffset, boolean anchorLayoutFromEnd) {
        this.anchorPosition = anchorPosition;
        this.anchorOffset = anchorOffset;
        this.anchorLayoutFromEnd = anchorLayoutFromEnd;
    }

    public LayoutSavedState(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt() != 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
        dest.writeInt(anchorLayoutFromEnd ? 1 : 0);
    }
}
