/*
 * Main records screen. onCreate applies the theme stored in "setCustomBg" before any view exists.
 * It wires the add button, shows a welcome dialog while "welcomeWindow" is false, and starts the
 * update and review checks. onResume reads the same preferences again and recreates the activity
 * if the theme changed; otherwise it loads the category names and lists the records through
 * showRecords. The search view, filter dialog and delete-all dialog pass this activity to
 * listeners, which reach its public fields and showRecords.
 */
package app.todo.tasks.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapters.MultiActionClickListener;
import adapters.RecordAdapter;

import app.model.TextTuple;
import app.todo.tasks.R;
import app.todo.tasks.ui.category.Category;
import app.todo.tasks.ui.category.Favorite;
import app.todo.tasks.ui.category.Option;

import database.RecordDao;

import e.ActionBar;
import e.ActivityMainBinding;
import e.BaseActivity;

import e2.DialogClickListener;
import e2.MainActivityCallback;
import e2.MainActivityClickListener;
import e2.MainActivityHolder;
import e2.ReviewFlowListener;
import e2.SearchQueryListener;
import e2.UpdateDownloadedListener;

import h4.ReviewManager;

import images.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import l4.UpdateManager;

/**
 * The records list, with search, category filter, delete-all, and the ways to the other screens.
 */
public class MainActivity extends BaseActivity {

    /**
     * One instance serves two roles: it is the success listener for the update-info task and the
     * callback handed to every RecordAdapter that showRecords builds.
     */
    public MainActivityCallback favoriteCallback;
    public RecordDao records;
    public UpdateManager updateManager;
    /**
     * Starts as an empty array, so the filter dialog has items to show even before the first
     * onResume fills it.
     */
    public String[] categories = new String[0];
    public RecordAdapter adapter;
    public SharedPreferences preferences;
    /**
     * Set in onResume from "setNumColumn" (default 2) before showRecords uses it for the grid.
     */
    public int spanCount;
    public ActivityMainBinding binding;
    /**
     * Copied from the adapter on each showRecords call, so it counts only the rows that match the
     * current filter.
     */
    public int recordCount;
    public ActionBar actionBar;
    /** Matches every name: showRecords(defaultFilter) lists all records. */
    public String defaultFilter = "";
    public MainActivityHolder holder;
    private String themeName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Kept in a field so onResume can compare it with the stored value. A name that matches
        // none of the three branches below leaves the manifest theme in place.
        themeName = getSharedPreferences("setCustomBg", MODE_PRIVATE).getString("themeColor", "default_theme");
        if (themeName.equals("custom_theme_1")) {
            setTheme(R.style.CustomTheme1);
        } else if (themeName.equals("custom_theme_2")) {
            setTheme(R.style.CustomTheme2);
        } else if (themeName.equals("custom_theme_3")) {
            setTheme(R.style.CustomTheme3);
        }
        // setTheme must come before super.onCreate and the view inflation, or the inflated views
        // would not pick up the chosen style.
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        actionBar = getSupportActionBar();
        preferences = getSharedPreferences("sp_main", MODE_PRIVATE);
        records = new RecordDao(this);
        favoriteCallback = new MainActivityCallback(this);
        holder = new MainActivityHolder(this);
        binding.addButton.setOnClickListener(new MainActivityClickListener(this, 0));

        // The close listener gets the dialog itself, code 2 and this activity; once
        // "welcomeWindow" is true, the dialog is not shown again.
        if (!preferences.getBoolean("welcomeWindow", false)) {
            Dialog welcome = new Dialog(this);
            welcome.setContentView(R.layout.welcome_window);
            welcome.findViewById(R.id.welcomeClose).setOnClickListener(new MultiActionClickListener(this, 2, welcome));
            welcome.show();
        }

        // The download listener is registered after the info request is sent, and both are
        // attached on every onCreate, including after recreate.
        updateManager = new UpdateManager(this);
        updateManager.getAppUpdateInfo().addOnSuccessListener(favoriteCallback);
        updateManager.registerListener(new UpdateDownloadedListener(this));
        new ReviewManager().launchReviewFlow(this).addOnCompleteListener(new ReviewFlowListener());
    }

    /** Reads the options (a new theme restarts the screen), the categories, and the list. */
    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences custom = getSharedPreferences("setCustomBg", MODE_PRIVATE);
        // A theme picked on the Option screen shows up here. recreate() makes onCreate run again
        // with the new theme, so the rest of this method is skipped.
        if (!custom.getString("themeColor", "default_theme").equals(themeName)) {
            recreate();
            return;
        }
        spanCount = custom.getInt("setNumColumn", 2);
        // The string "null" is the marker for no photo: the image view is cleared, and only the
        // background colour below remains visible.
        String image = custom.getString("image_background", "null");
        if (image.equals("null")) {
            binding.background.setImageDrawable(null);
        } else {
            ImageLoader.getInstance().load(image).into(binding.background);
        }
        // The default 0 is a fully transparent colour int.
        binding.getRoot().setBackgroundColor(custom.getInt("color_background", 0));

        SQLiteDatabase db = records.dbHelper.getWritableDatabase();
        // Leaves out the "add a new category" row by matching the same string resource that
        // DatabaseHelper.onCreate inserted.
        Cursor cursor = db.rawQuery("SELECT CAT_NAME FROM CATEGORY_NAME WHERE CAT_NAME != ?", new String[]{getString(R.string.add_new_cat)});
        // The array is sized from the cursor count, so the loop index fills it exactly with one
        // name per row.
        categories = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            categories[i] = cursor.getString(0);
        }
        cursor.close();
        db.close();
        // defaultFilter matches every name, so a search typed earlier is dropped each time the
        // screen resumes.
        showRecords(defaultFilter);
    }

    /** Lists the records whose name contains filter. */
    public void showRecords(String filter) {
        List<TextTuple> list = new ArrayList<>();
        SQLiteDatabase db = records.dbHelper.getWritableDatabase();
        // The filter is a bound argument, so quotes in it stay literal, but % and _ typed by the
        // user still act as wildcards. "ab" becomes "%ab%". An empty filter matches every row
        // whose NAME is not NULL.
        Cursor cursor = db.rawQuery("SELECT * FROM MY_RECORDS_TABLE WHERE NAME LIKE ?", new String[]{"%" + filter + "%"});
        while (cursor.moveToNext()) {
            // Concatenating with "" turns a NULL column into the text "null" and the integer ID
            // into a string, so every TextTuple field is non-null.
            list.add(new TextTuple("" + cursor.getInt(cursor.getColumnIndex("ID")), "" + cursor.getString(cursor.getColumnIndex("NAME")),
                    "" + cursor.getString(cursor.getColumnIndex("IMAGE")), "" + cursor.getString(cursor.getColumnIndex("CATEGORY")),
                    "" + cursor.getString(cursor.getColumnIndex("FAVORITE"))));
        }
        cursor.close();
        db.close();
        // A new adapter and layout manager are built on each call, so a changed column count or
        // filter takes effect without extra notification.
        adapter = new RecordAdapter(this, list, favoriteCallback, preferences);
        binding.recordList.setLayoutManager(new StaggeredGridLayoutManager(spanCount));
        binding.recordList.setAdapter(adapter);
        recordCount = adapter.getRecordCount();
        // The subtitle reads as the "total_record" text, a space, and the count; for example 3
        // shown rows ends in " 3".
        actionBar.setSubtitle(getString(R.string.total_record) + " " + recordCount);
    }

    /**
     * Static entry point for code that holds only the activity reference; the query is used
     * directly as the name filter.
     */
    public static void applySearch(MainActivity activity, String query) {
        activity.showRecords(query);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(new SearchQueryListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Tapping a category uses listener code 1; the "show all" button uses code 2. Both
        // listeners hold this activity.
        if (id == R.id.action_filter) {
            new AlertDialog.Builder(this).setTitle(R.string.filter_category)
                    .setItems(categories, new DialogClickListener(1, this))
                    .setPositiveButton(R.string.show_all, new DialogClickListener(2, this)).show();
        } else if (id == R.id.action_delete_all) {
            // Index 0 is the "yes" answer and index 1 the "no" answer; the listener with code 0
            // branches on that index.
            String[] answers = {getString(R.string.del_all_cat_yes), getString(R.string.del_all_cat_no)};
            new AlertDialog.Builder(this).setTitle(R.string.delete_all_records)
                    .setItems(answers, new DialogClickListener(0, this)).show();
        } else if (id == R.id.action_categories) {
            startActivity(new Intent(this, Category.class));
        } else if (id == R.id.action_favorites) {
            startActivity(new Intent(this, Favorite.class));
        } else if (id == R.id.action_options) {
            startActivity(new Intent(this, Option.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Returns true only for the ids handled above; any other item goes to the superclass.
        return true;
    }
}
