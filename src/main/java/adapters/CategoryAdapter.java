/*
 * Binds a list of category items to cards in a RecyclerView and wires each card's edit and delete
 * buttons to CategoryItemClickListener. The list given to the constructor is the one shown, and
 * the same instance that CategoryDialogClickListener later removes from. dbHelper is shared with
 * that listener for writes to the CATEGORY_NAME table. The constructor also reads every row of
 * that table.
 */
package adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.tasks.R;

import database.DatabaseHelper;

import java.util.ArrayList;

import app.model.CategoryItem;

import recycler.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

//This class serves as an adapter and used to show list of categories.
public final class CategoryAdapter extends BaseRecyclerAdapter {
    /**
     * Used here for inflation and cast to the Category activity by the dialog listener after an
     * edit, so it must be that activity.
     */
    public final Context context;
    public final ArrayList<CategoryItem> categories;
    /**
     * Applied to every card's checkbox as both its enabled and its checked state on each bind.
     */
    public boolean selectionMode;
    public final DatabaseHelper dbHelper;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
        dbHelper = new DatabaseHelper(context);

        final ArrayList listData = new ArrayList();
        final SQLiteDatabase database = dbHelper.getWritableDatabase();
        final Cursor cursor = database.rawQuery("SELECT * FROM CATEGORY_NAME", null);
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                // Each row becomes a CategoryItem whose id is the integer CAT_ID turned into text,
                // so 3 becomes "3".
                listData.add(new CategoryItem("" + cursor.getInt(
                        cursor.getColumnIndex("CAT_ID")), "" + cursor.getString(cursor.getColumnIndex("CAT_NAME"))));
            } while (cursor.moveToNext());
        }
        database.close();
        cursor.close();
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        final CategoryViewHolder viewHolder = (CategoryViewHolder) baseHolder;

        final CategoryItem currentItem = this.categories.get(position);
        final String id = currentItem.id;
        final String title = currentItem.name;

        viewHolder.titleView.setText(title);
        viewHolder.selectedBox.setEnabled(Boolean.valueOf(selectionMode = selectionMode));
        viewHolder.selectedBox.setChecked(Boolean.valueOf(selectionMode = selectionMode));

        // The category with id "1" gets no checkbox, edit or delete control, so it cannot be
        // changed from this list.
        if (id.equals("1")) {
            viewHolder.selectedBox.setVisibility(View.GONE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            TextView titleView = viewHolder.titleView;
            titleView.setGravity(17);
        } else if (viewHolder.editButton.getVisibility() == View.GONE) {
            viewHolder.selectedBox.setVisibility(View.VISIBLE);
            viewHolder.editButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.titleView.setGravity(8388611); // for RTL (right-to-left) languages categories view
        }

        /* Cat interface implementation for edit and delete method */
        viewHolder.editButton.setOnClickListener(new CategoryItemClickListener(this, viewHolder, id, title, 0));
        // The id and title are passed in the opposite order from the edit listener above.
        viewHolder.deleteButton.setOnClickListener(new CategoryItemClickListener(this, viewHolder, title, id, 1));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int mode) {
        // The card is inflated without being attached, leaving RecyclerView to add it.
        final View inflater = LayoutInflater.from(context).inflate(R.layout.cat_item_card, recyclerView, false);
        return new CategoryViewHolder(inflater);
    }
}
