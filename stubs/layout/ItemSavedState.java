/* Stand-in for a staggered grid's saved full-span item: its position, gap direction and per-span gaps. */
package layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelableCreator;

/**
 * Unlike the staggered grid's full-span item, no unwanted-gap-after flag is kept or parcelled.
 */
public final class ItemSavedState implements Parcelable {
    public static final Parcelable.Creator<ItemSavedState> CREATOR = new ParcelableCreator(20);
    public final int position;
    public final int gapDir;
    public final int[] gapPerSpan;

    public ItemSavedState(int position, int gapDir, int[] gapPerSpan) {
        this.position = position;
        this.gapDir = gapDir;
        this.gapPerSpan = gapPerSpan;
    }

    public ItemSavedState(Parcel in) {
        this(in.readInt(), in.readInt(), in.createIntArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(gapDir);
        dest.writeIntArray(gapPerSpan);
    }
}
