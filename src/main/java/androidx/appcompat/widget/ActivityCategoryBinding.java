/*
 * Inflates activity_category and looks up its delete button, select checkbox and list once,
 * keeping them as fields.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.tasks.R;

/**
 * The Category screen's binding (layout activity_category).
 */
public final class ActivityCategoryBinding {
    public final View root;
    public final Button deleteAllCategories;
    public final CheckBox selectCategories;
    public final RecyclerView list;

    /**
     * Private, so instances come only from inflate.
     */
    private ActivityCategoryBinding(View root) {
        this.root = root;
        deleteAllCategories = root.findViewById(R.id.deleteAllCategories);
        selectCategories = root.findViewById(R.id.selectCategories);
        list = root.findViewById(R.id.categoryList);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must place root, for
        // example through setContentView.
        return new ActivityCategoryBinding(inflater.inflate(R.layout.activity_category, null, false));
    }
}
