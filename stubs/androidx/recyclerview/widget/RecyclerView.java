/*
 * Stand-in for AndroidX RecyclerView: a vertical LinearLayout of rows, each row holding up to
 * spanCount item views (one column while no layout manager is set). Every change the adapter's
 * ListNotifier reports rebinds all items.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

public class RecyclerView extends LinearLayout {
    private BaseRecyclerAdapter adapter;
    private int spanCount = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        spanCount = layoutManager == null ? 1 : layoutManager.spanCount;
        rebind();
    }

    public void setAdapter(BaseRecyclerAdapter newAdapter) {
        if (adapter != null) {
            adapter.notifier.views.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.notifier.views.add(this);
        }
        rebind();
    }

    /** Creates, positions and binds a holder for every item, laid out row by row. */
    public void rebind() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout row = null;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (position % spanCount == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            BaseViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Pads a short last row so every column keeps the same width.
        while (row != null && row.getChildCount() < spanCount) {
            row.addView(new android.view.View(getContext()), new LayoutParams(0, 0, 1f));
        }
    }
}
