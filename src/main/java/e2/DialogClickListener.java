/*
 * Serves several dialogs of the main screen through one DialogInterface listener, with the
 * constructor mode choosing the behaviour and how data is cast. Modes 0 to 2 expect a
 * MainActivity: mode 0 is the delete-everything confirmation, mode 1 filters records by a chosen
 * category, and mode 2 shows all records. Any other mode expects a SourceCallback and picks the
 * image source. The database work in modes 0 and 1 opens its own writable connection through the
 * activity's DatabaseHelper and closes it before returning.
 */
package e2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.widget.DialogHolder;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.todo.tasks.R;
import app.todo.tasks.ui.MainActivity;

import com.yandex.metrica.YandexMetrica;

import database.DatabaseHelper;

import h2.PickSource;

import java.util.ArrayList;
import java.util.List;

import l5.SourceCallback;

import adapters.RecordAdapter;

import app.model.TextTuple;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object data;

    public DialogClickListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) data;
                // which is the index of the pressed item: 0 runs the wipe, 1 cancels the dialog,
                // and any other value is ignored.
                if (which == 0) {
                    YandexMetrica.reportEvent("Удалил все записи");
                    SQLiteDatabase writableDatabase = mainActivity.records.dbHelper.getWritableDatabase();
                    writableDatabase.execSQL("DELETE FROM MY_RECORDS_TABLE");
                    writableDatabase.execSQL("DELETE FROM CATEGORY_NAME");
                    // Deleting the SQLITE_SEQUENCE rows resets the AUTOINCREMENT counters, so
                    // after the wipe new record and category ids start again from 1 instead of
                    // continuing from the old maximum.
                    writableDatabase.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"MY_RECORDS_TABLE"});
                    writableDatabase.delete("SQLITE_SEQUENCE", "NAME = ?", new String[]{"CATEGORY_NAME"});
                    // One category row is put back straight away, its name taken from the
                    // add_new_cat string. The category table is therefore never left empty after a
                    // wipe.
                    writableDatabase.execSQL("INSERT INTO CATEGORY_NAME(CAT_NAME) VALUES(?)", new Object[]{mainActivity.getString(R.string.add_new_cat)});
                    writableDatabase.close();
                    DialogHolder loadingDialog = new DialogHolder(7, mainActivity);
                    AlertDialog.Builder builder = new AlertDialog.Builder(loadingDialog.activity);
                    // The loading dialog cannot be dismissed by the user. A MainActivityTask is
                    // posted 2000 ms later with this holder, and onResume is called directly so
                    // the list reloads from the now-empty tables.
                    builder.setView(loadingDialog.activity.getLayoutInflater().inflate(R.layout.loading_dialog_after_all_delele, null));
                    builder.setCancelable(false);
                    Dialog dialog = builder.create();
                    loadingDialog.dialog = dialog;
                    dialog.show();
                    new Handler().postDelayed(new androidx.biometric.MainActivityTask(mainActivity, 3, loadingDialog), 2000L);
                    mainActivity.onResume();
                    Toast.makeText(mainActivity, R.string.delete_all, Toast.LENGTH_SHORT).show();
                    return;
                } else if (which != 1) {
                    return;
                } else {
                    dialogInterface.cancel();
                    return;
                }
            case 1:
                MainActivity mainActivity2 = (MainActivity) data;
                // The loop covers indices 0 to categories.length, but its body only runs when
                // index equals which. The query is therefore made at most once, for the tapped
                // category, for example which = 2 uses categories[2].
                for (int index = 0; index <= mainActivity2.categories.length; index++) {
                    if (which == index) {
                        YandexMetrica.reportEvent("Сортировка записей");
                        String category = mainActivity2.categories[which];
                        DatabaseHelper databaseHelper = mainActivity2.records.dbHelper;
                        List list = new ArrayList();
                        SQLiteDatabase writableDatabase2 = databaseHelper.getWritableDatabase();
                        // The pattern has no wildcards, so only the chosen category's records match.
                        Cursor cursor = writableDatabase2.rawQuery("SELECT * FROM MY_RECORDS_TABLE WHERE CATEGORY LIKE ?", new String[]{category});
                        // An empty result skips the loop, so the adapter is built from an empty
                        // list.
                        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                            do {
                                // Each value is joined to an empty string, so a SQL NULL in a text
                                // column becomes the literal text "null" rather than a null
                                // reference.
                                String id = "" + cursor.getInt(cursor.getColumnIndex("ID"));
                                String name = "" + cursor.getString(cursor.getColumnIndex("NAME"));
                                String image = "" + cursor.getString(cursor.getColumnIndex("IMAGE"));
                                String recordCategory = "" + cursor.getString(cursor.getColumnIndex("CATEGORY"));
                                String favorite = "" + cursor.getString(cursor.getColumnIndex("FAVORITE"));
                                list.add(new TextTuple(id, name, image, recordCategory, favorite));
                            } while (cursor.moveToNext());
                        }
                        writableDatabase2.close();
                        cursor.close();
                        // A new adapter and layout manager replace the old ones, so the grid shows
                        // only the filtered list. The subtitle count is then taken from that
                        // adapter.
                        mainActivity2.adapter = new RecordAdapter(mainActivity2, list, mainActivity2.favoriteCallback, mainActivity2.preferences);
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(mainActivity2.spanCount);
                        mainActivity2.binding.recordList.setLayoutManager(staggeredGridLayoutManager);
                        mainActivity2.binding.recordList.setAdapter(mainActivity2.adapter);
                        mainActivity2.recordCount = mainActivity2.adapter.getRecordCount();
                        mainActivity2.actionBar.setSubtitle(mainActivity2.getString(R.string.total_record) + " " + mainActivity2.recordCount);
                    }
                }
                return;
            case 2:
                MainActivity mainActivity3 = (MainActivity) data;
                YandexMetrica.reportEvent("Нажал [Показать все]");
                // Passing defaultFilter reloads the full list. The dialog is dismissed afterwards
                // because this button does not close it on its own.
                mainActivity3.showRecords(mainActivity3.defaultFilter);
                dialogInterface.dismiss();
                return;
            default:
                SourceCallback sourceCallback = (SourceCallback) data;
                // Item 0 chooses the camera, and every other index chooses the gallery.
                sourceCallback.open(which == 0 ? PickSource.CAMERA : PickSource.GALLERY);
                return;
        }
    }
}
