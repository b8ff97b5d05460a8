/*
 * SQLite schema with two tables: records, where FAVORITE is stored as text, and category names. On
 * first creation it inserts the localized "add a new category" label, which then gets CAT_ID 1.
 * MainActivity filters that row out by the same string resource.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.todo.tasks.R;

/**
 * The records and their categories. Category 1 is the "add a new category" row.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "to_do_records.db";

    private final Context context;

    public DatabaseHelper(Context context) {
        // Schema version 1 with the default cursor factory; onCreate runs only when the file does
        // not exist yet.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE MY_RECORDS_TABLE(ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, IMAGE TEXT, CATEGORY TEXT, FAVORITE TEXT)");
        db.execSQL("CREATE TABLE CATEGORY_NAME(CAT_ID INTEGER PRIMARY KEY AUTOINCREMENT, CAT_NAME TEXT)");
        ContentValues values = new ContentValues();
        // The label comes from the current locale at creation time and is stored as plain text.
        values.put("CAT_NAME", context.getString(R.string.add_new_cat));
        db.insert("CATEGORY_NAME", null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
