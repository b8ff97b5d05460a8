/* Stand-in for AndroidX RecyclerView.Adapter: makes and binds holders; notifier tells the list to rebind. */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter {
    public final ListNotifier notifier = new ListNotifier();

    public abstract int getItemCount();

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);
}
