/*
 * Wraps one DatabaseHelper and sets a record's FAVORITE column. Screens also reach dbHelper
 * directly for their own queries.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The favourite update on MY_RECORDS_TABLE, with the helper it writes through.
 */
public final class RecordDao {
    public final DatabaseHelper dbHelper;

    public RecordDao(Context context) {
        this.dbHelper = new DatabaseHelper(context);
    }

    /**
     * The flag is stored as its decimal text, so 1 becomes "1" and matches Favorite's query. An id
     * that matches no row changes nothing, and the database is closed after each update.
     */
    public void updateFavorite(int flag, String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("FAVORITE", String.valueOf(flag));
        db.update("MY_RECORDS_TABLE", values, "ID = ?", new String[]{id});
        db.close();
    }
}
