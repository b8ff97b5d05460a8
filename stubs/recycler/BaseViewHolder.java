/* Stand-in for AndroidX RecyclerView.ViewHolder: an item view and its adapter position. */
package recycler;

import android.view.View;

public class BaseViewHolder {
    public final View itemView;
    /** Set by the RecyclerView before binding. */
    public int position = -1;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final int getAdapterPosition() {
        return position;
    }
}
