/*
 * Shows one stored record: it reads the ID passed in the intent, loads that row from the local
 * database, and puts its image at the top and its name in the toolbar. The database is opened and
 * closed within onCreate. Analytics sessions are paused and resumed along with the activity.
 */
package app.todo.tasks.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.todo.tasks.R;

import com.yandex.metrica.YandexMetrica;

import database.DatabaseHelper;

import e.ActivityRecordDetailBinding;
import e.BaseActivity;

import images.ImageLoader;

public class RecordDetailActivity extends BaseActivity {

    public ActivityRecordDetailBinding binding;
    public String recordId;
    public DatabaseHelper databaseHelper;
    public String recordName;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        recordId = intent.getStringExtra("RECORD_ID");

        databaseHelper = new DatabaseHelper(this);

        String selectQuery = "SELECT * FROM MY_RECORDS_TABLE WHERE ID = ?";
        SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
        //todo: Курсор для перемещения по выборке
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(recordId)});

        if (cursor.moveToFirst()) {
            // If several rows match, each one overwrites recordName and the image, so the last row
            // wins.
            do {
                @SuppressLint("Recycle") int id = cursor.getInt(cursor.getColumnIndex("ID"));
                // Prefixing "" turns a null column into the text "null", which is what the image
                // check below tests for.
                @SuppressLint("Range") String name = "" + cursor.getString(cursor.getColumnIndex("NAME"));
                @SuppressLint("Range") String image = "" + cursor.getString(cursor.getColumnIndex("IMAGE"));
                @SuppressLint("Range") String category = cursor.getString(cursor.getColumnIndex("CATEGORY"));

                recordName = name;
                if (image.equals("null")) {
                    binding.imageBigTop.setImageResource(R.drawable.not_image);
                } else {
                    ImageLoader.getInstance().load(image).into(binding.imageBigTop);
                }

            } while (cursor.moveToNext());
        }

        // The cursor is closed before the database, and both are released before any view setup.
        cursor.close();
        sqLiteDatabase.close();

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // recordName stays null when no row matched.
        toolbar.setTitle(recordName);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Going up is treated the same as pressing back.
        onBackPressed();

        return super.onSupportNavigateUp();
    }

    @Override
    public void onPause() {
        super.onPause();
        YandexMetrica.pauseSession(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        YandexMetrica.resumeSession(this);
    }
}
