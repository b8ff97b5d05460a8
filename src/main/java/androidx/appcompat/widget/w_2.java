package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.tasks.R;

/**
 * The Category screen's binding (layout activity_category): b is the Delete-all button, e the
 * select checkbox.
 */
public final class w_2 {
    public final View root;
    public final View b;
    public final View e;
    public final RecyclerView list;

    private w_2(View root) {
        this.root = root;
        b = root.findViewById(R.id.deleteAllCategories);
        e = root.findViewById(R.id.selectCategories);
        list = (RecyclerView) root.findViewById(R.id.categoryList);
    }

    public static w_2 inflate(LayoutInflater inflater) {
        return new w_2(inflater.inflate(R.layout.activity_category, null, false));
    }
}
