/*
 * Handles the buttons of the two category dialogs opened by CategoryItemClickListener; which
 * constructor was used decides the mode. In delete mode the tapped item index decides whether the
 * category is removed from the adapter's list, the CATEGORY_NAME table and the screen. In edit
 * mode the trimmed text of the dialog's field is written back under the same id. Both paths notify
 * the adapter's ListNotifier, report an analytics event, show a toast and call onResume on the
 * Category activity to reload. The adapter position is captured when the dialog opens and used as
 * is when a button is tapped.
 */
package adapters;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.todo.tasks.R;
import app.todo.tasks.ui.category.Category;

import com.yandex.metrica.YandexMetrica;

import java.util.List;

import app.model.CategoryItem;
import recycler.ListNotifier;

/* Cat interface implementation for delete selected category and save changed category method */
public final class CategoryDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 for delete, 1 for edit; each constructor sets its own value, and anything other than 1 is
     * handled as delete.
     */
    public final int mode;
    public final CategoryAdapter adapter;
    public final View root;
    public final int position;
    public final String categoryId;
    // category name in delete mode, the edited field in edit mode
    public final Object argument;

    /**
     * Edit constructor: keeps the EditText so its text is read only when the positive button is
     * clicked.
     */
    public CategoryDialogClickListener(CategoryAdapter viewModel, EditText editText, View root, int position, String categoryId) {
        this.mode = 1;
        this.adapter = viewModel;
        this.argument = editText;
        this.root = root;
        this.position = position;
        this.categoryId = categoryId;
    }

    /**
     * Delete constructor: the name is kept only for the confirmation toast.
     */
    public CategoryDialogClickListener(CategoryAdapter viewModel, int adapterPosition, String categoryId, View view, String name) {
        this.mode = 0;
        this.adapter = viewModel;
        this.position = adapterPosition;
        this.categoryId = categoryId;
        this.root = view;

        this.argument = name;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        View view;
        String categoryId;
        int adapterPosition;
        final CategoryAdapter createDelete;
        String name;
        EditText editText;

        switch (this.mode) {

            // delete category on click (= 0).
            default:
                view = this.root;
                categoryId = this.categoryId;
                adapterPosition = this.position;
                createDelete = this.adapter;
                name = (String) this.argument;
                // which is the index in the dialog's item list: index 0, the first string,
                // confirms the delete and index 1 does nothing.
                switch (which) {
                    case 0:
                        // delete the selected category
                        List<CategoryItem> list = createDelete.categories;
                        // The list changes before the notifier is told, so the adapter's count
                        // already excludes the item when RecyclerView asks for it.
                        list.remove(adapterPosition);
                        ListNotifier notifyListener = createDelete.notifier;
                        notifyListener.notifyItemRemoved(adapterPosition);
                        notifyListener.notifyChanged();
                        YandexMetrica.reportEvent("Удалил категорию"); // yandex report stats
                        SQLiteDatabase database = createDelete.dbHelper.getWritableDatabase();

                        // After the row is removed, every larger CAT_ID moves down by one so the
                        // ids stay contiguous; deleting id 3 from ids 1 to 5 leaves 1 to 4, the
                        // old 4 and 5 now being 3 and 4.
                        database.delete("CATEGORY_NAME", "CAT_ID=?", new String[]{categoryId});
                        database.execSQL("UPDATE CATEGORY_NAME SET CAT_ID = CAT_ID -1  WHERE CAT_ID > " + categoryId + ";");
                        database.close();

                        Toast.makeText(view.getContext(), view.getResources().getString(R.string.category_delete) + " " + name, Toast.LENGTH_SHORT).show();
                        ((Category) view.getContext()).onResume();
                        break;
                    case 1:
                        break; // cancel delete category
                }
                break;

            // edit and save category on click (= 1).
            case 1:
                view = this.root;
                categoryId = this.categoryId;
                adapterPosition = this.position;
                createDelete = this.adapter;
                editText = (EditText) this.argument;

                String title = editText.getText().toString().trim();
                // A name that is empty after trimming, such as "   ", is rejected with a toast and
                // nothing is saved.
                if (title.equals("")) {
                    Toast.makeText(view.getContext(), view.getResources().getString(R.string.field_empty_category), Toast.LENGTH_SHORT).show();
                } else {
                    ListNotifier notifyListener = createDelete.notifier;
                    notifyListener.notifyItemChanged(adapterPosition);
                    notifyListener.notifyChanged();

                    YandexMetrica.reportEvent("Отредактировал категорию"); // yandex report stats
                    SQLiteDatabase database = createDelete.dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    // CAT_ID is written with its existing value, so only CAT_NAME actually changes
                    // for the matched row.
                    contentValues.put("CAT_ID", categoryId);
                    contentValues.put("CAT_NAME", title);
                    database.update("CATEGORY_NAME", contentValues, "CAT_ID" + " = ?", new String[]{categoryId});
                    database.close();

                    Toast.makeText(view.getContext(), view.getResources().getString(R.string.category_update),
                            Toast.LENGTH_SHORT).show();

                    // Here the adapter's context is cast to Category, while delete mode casts the
                    // clicked view's context, so both must be that activity.
                    Context mContext = createDelete.context;
                    ((Category) mContext).onResume();
                }
                break;
        }
    }
}
