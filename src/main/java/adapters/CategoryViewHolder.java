/*
 * Looks up the four views of a category card once, so CategoryAdapter and its click listeners
 * reach them through final fields without further findViewById calls.
 */
package adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import app.todo.tasks.R;

import recycler.BaseViewHolder;

/* Holds the views of one category card */
public final class CategoryViewHolder extends BaseViewHolder {

    public final TextView titleView;
    public final ImageButton deleteButton;
    public final ImageButton editButton;
    /**
     * Its enabled and checked states are both set from the adapter's selectionMode.
     */
    public final CheckBox selectedBox;

    public CategoryViewHolder(View view) {
        super(view);
        deleteButton = (ImageButton) view.findViewById(R.id.btn_delete_unit);
        editButton = (ImageButton) view.findViewById(R.id.btn_edit);
        titleView = (TextView) view.findViewById(R.id.title_cat);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.chk_selected);
        selectedBox = checkBox;
    }
}
