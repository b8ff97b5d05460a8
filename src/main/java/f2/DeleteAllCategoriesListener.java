/*
 * Handles the item chosen in the delete-all-categories dialog, and only item 0 does anything. It
 * empties CATEGORY_NAME, removes the table's SQLITE_SEQUENCE row, and inserts one placeholder row
 * holding the add-new-category text. It then shows a toast and rebuilds the list by calling
 * category.onResume.
 */
package f2;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import app.todo.tasks.R;
import app.todo.tasks.ui.category.Category;

import com.yandex.metrica.YandexMetrica;

public final class DeleteAllCategoriesListener implements DialogInterface.OnClickListener {
    private final Category category;
    /**
     * Used only as the context for the toast.
     */
    private final View view;

    public DeleteAllCategoriesListener(Category category, View view) {
        this.category = category;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Пункт 0 — «да»
        int conentNum = 0;

        // Any other index, such as 1 for "no", changes nothing; AlertDialog closes itself after an
        // item is picked.
        if (which == conentNum){

            // Отчёт для яндекса
            YandexMetrica.reportEvent("Удалил все категории");

            SQLiteDatabase databaseCat = category.dbHelper.getWritableDatabase();
            String sql = "DELETE FROM CATEGORY_NAME";

            databaseCat.execSQL(sql);

            // Сбрасываем счётчик автоинкремента таблицы категорий
            databaseCat.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"CATEGORY_NAME"});

            // The database is closed here and opened again from the same helper at the insert
            // below.
            databaseCat.close();

            /*
             * Добавляем элемент, который говорит, что нажмите сюда для добавление категории
             */

            SQLiteOpenHelper category_helper = category.dbHelper;
            String category_AddNewCat = category.getResources().getString(R.string.add_new_cat);

            SQLiteDatabase db_addCat = category_helper.getWritableDatabase();
            ContentValues cv_addCat = new ContentValues();
            cv_addCat.put("CAT_NAME", category_AddNewCat);

            // After the delete, this placeholder is the only row in CATEGORY_NAME.
            db_addCat.insert("CATEGORY_NAME", null, cv_addCat);

            db_addCat.close();

            Toast.makeText(view.getContext(), category.getString(R.string.сat_deleted), Toast.LENGTH_SHORT).show();

            // Обновляем список
            category.onResume();
        }
    }
}
