/* Stand-in for AndroidX RecyclerView.AdapterDataObservable: every change rebinds the lists showing the adapter. */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ListNotifier {
    public final List<RecyclerView> views = new ArrayList<>();

    public void notifyChanged() {
        for (RecyclerView view : new ArrayList<>(views)) {
            view.rebind();
        }
    }

    public void notifyItemRemoved(int position) {
        notifyChanged();
    }

    public void notifyItemChanged(int position) {
        notifyChanged();
    }
}
