/*
 * Category management screen. onCreate builds an adapter over an empty list and wires the select
 * and delete-all controls to CategoryClickListener codes 0 and 1. onResume refills the adapter's
 * own list from CATEGORY_NAME, ordered by id, and then notifies it. Because the list is refilled
 * in place rather than replaced, the adapter and its selection state survive each reload.
 */
package app.todo.tasks.ui.category;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.widget.ActivityCategoryBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.CategoryAdapter;

import app.model.CategoryItem;

import database.DatabaseHelper;

import e.BaseActivity;

import f2.CategoryClickListener;

import java.util.ArrayList;

/**
 * The categories: edit or delete one, or select all and delete them together.
 */
public class Category extends BaseActivity {

    public ActivityCategoryBinding binding;
    public CategoryAdapter adapter;
    public DatabaseHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        dbHelper = new DatabaseHelper(this);
        // The list starts empty; onResume supplies the rows, so rows appear only after the first
        // resume.
        adapter = new CategoryAdapter(this, new ArrayList<>());
        binding.list.setLayoutManager(new StaggeredGridLayoutManager(1));
        binding.list.setAdapter(adapter);

        binding.selectCategories.setOnClickListener(new CategoryClickListener(this, 0));
        binding.deleteAllCategories.setOnClickListener(new CategoryClickListener(this, 1));
    }

    /** Reloads the list from CATEGORY_NAME; the adapter keeps its selection mode. */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing and refilling the adapter's list, rather than making a new one, keeps any other
        // holder of that reference in step.
        ArrayList<CategoryItem> categories = adapter.categories;
        categories.clear();
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Ordering by CAT_ID puts the "add a new category" row, id 1, first, which is what the
        // adapter's row 0 represents.
        Cursor cursor = database.rawQuery("SELECT CAT_ID, CAT_NAME FROM CATEGORY_NAME ORDER BY CAT_ID", null);
        while (cursor.moveToNext()) {
            categories.add(new CategoryItem("" + cursor.getInt(0), "" + cursor.getString(1)));
        }
        cursor.close();
        database.close();
        // Without this call the view would keep showing the rows from before the reload.
        adapter.notifier.notifyChanged();
    }
}
