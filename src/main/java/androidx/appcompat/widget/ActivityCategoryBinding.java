package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.tasks.R;

/**
 * The Category screen's binding (layout activity_category): deleteAllCategories is the Delete-all button,
 * selectCategories the select checkbox.
 */
public final class ActivityCategoryBinding {
    public final View root;
    public final View deleteAllCategories;
    public final View selectCategories;
    public final RecyclerView list;

    private ActivityCategoryBinding(View root) {
        this.root = root;
        deleteAllCategories = root.findViewById(R.id.deleteAllCategories);
        selectCategories = root.findViewById(R.id.selectCategories);
        list = (RecyclerView) root.findViewById(R.id.categoryList);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        return new ActivityCategoryBinding(inflater.inflate(R.layout.activity_category, null, false));
    }
}
