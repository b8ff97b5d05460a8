/*
 * Lists records whose FAVORITE column holds "1". The layout manager is set once in onCreate. Each
 * onResume queries the starred rows and installs a new FavoriteAdapter with a ContentResultHandler
 * (code 0), so changes made elsewhere appear on return.
 */
package app.todo.tasks.ui.category;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.FavoriteAdapter;

import app.input.ContentResultHandler;
import app.model.TextTuple;
import app.todo.tasks.R;

import database.RecordDao;

import e.BaseActivity;

import java.util.ArrayList;

/**
 * The starred records; a star tap takes the record off the list.
 */
public class Favorite extends BaseActivity {

    public RecordDao favoriteHandler;
    public RecyclerView favoriteList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        favoriteHandler = new RecordDao(this);
        favoriteList = findViewById(R.id.favoriteList);
        // Set once; each onResume replaces only the adapter.
        favoriteList.setLayoutManager(new StaggeredGridLayoutManager(1));
    }

    /** Reloads the starred records (FAVORITE = "1") into a new adapter. */
    @Override
    public void onResume() {
        super.onResume();
        ArrayList<TextTuple> favorites = new ArrayList<>();
        SQLiteDatabase database = favoriteHandler.dbHelper.getReadableDatabase();
        // FAVORITE is a TEXT column, so the match is against the string "1"; rows holding "0" or
        // NULL are left out.
        Cursor cursor = database.rawQuery("SELECT ID, NAME, IMAGE, CATEGORY, FAVORITE FROM MY_RECORDS_TABLE WHERE FAVORITE = ?", new String[]{"1"});
        while (cursor.moveToNext()) {
            // getString on the integer ID returns its decimal text, and any NULL column becomes
            // "null" through the "" + concatenation.
            favorites.add(new TextTuple("" + cursor.getString(0), "" + cursor.getString(1), "" + cursor.getString(2),
                    "" + cursor.getString(3), "" + cursor.getString(4)));
        }
        cursor.close();
        database.close();
        // A new adapter on each resume means no stale rows carry over from the previous visit.
        favoriteList.setAdapter(new FavoriteAdapter(this, favorites, new ContentResultHandler(0, this)));
    }
}
