/*
 * Robolectric tests for the Category, Favorite and Option screens, run against the real
 * DatabaseHelper schema and the "setCustomBg" preferences. Helpers write rows with sql, read them
 * back as compact strings with rows, and find views by id across each activity's window in tree
 * order. Checks that expect user categories to start at CAT_ID 2 assume each test begins with only
 * the "add a new category" row.
 */
package app.todo.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.todo.tasks.ui.MainActivity;
import app.todo.tasks.ui.category.Category;
import app.todo.tasks.ui.category.Favorite;
import app.todo.tasks.ui.category.Option;
import database.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * Each call opens the database through DatabaseHelper, which creates both tables and the add
     * row on first use.
     */
    private static SQLiteDatabase db() {
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    /**
     * try-with-resources closes the connection after each statement, so no test leaves a handle
     * open.
     */
    private static void sql(String sql, Object... args) {
        try (SQLiteDatabase db = db()) {
            db.execSQL(sql, args);
        }
    }

    /**
     * Renders each row as the first column, then ":" and the second column unless it is NULL,
     * separated by spaces. For example, two rows give "2:Work 3:Home". The query must return two
     * columns, and trim drops the trailing space.
     */
    private static String rows(String sql) {
        StringBuilder out = new StringBuilder();
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                out.append(c.getString(0)).append(c.isNull(1) ? "" : ":" + c.getString(1)).append(' ');
            }
        }
        return out.toString().trim();
    }

    /**
     * Depth-first and parent-first, so matches come back in layout order: index 0 is the first
     * adapter row, index 1 the second.
     */
    private static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }

    /**
     * Searches only the activity's own window; dialogs live in separate windows and are reached
     * through ShadowAlertDialog instead.
     */
    private static List<View> find(Activity a, int id) {
        return all(a.getWindow().getDecorView(), id);
    }

    /**
     * Each text is followed by "|", so two rows "A" and "B" give "A|B|".
     */
    private static String titles(Activity a, int id) {
        StringBuilder out = new StringBuilder();
        for (View v : find(a, id)) {
            out.append(((TextView) v).getText()).append('|');
        }
        return out.toString();
    }

    /**
     * Runs the tasks queued on the main looper, such as dialog dismissals, list refreshes and
     * toasts, before the test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rows are inserted before the activity is built, so setup's onResume loads them.
     */
    private static Category categories(String... names) {
        for (String name : names) {
            sql("INSERT INTO CATEGORY_NAME(CAT_NAME) VALUES (?)", name);
        }
        return Robolectric.buildActivity(Category.class).setup().get();
    }

    /**
     * Clicks the button with the given id on the row-th list entry, picks the item-th choice in
     * the dialog that opens, then lets queued work finish.
     */
    private static void answer(int id, Category c, int row, int item) {
        find(c, id).get(row).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    // 21
    @Test
    public void listShowsAddRowWithoutEditOrDelete() {
        // Row 0 is the add row, with edit and delete hidden; row 1, "Work", shows its edit button.
        Category c = categories("Work");
        assertEquals("+ Add a new category|Work|", titles(c, R.id.title_cat));
        List<View> edits = find(c, R.id.btn_edit);
        assertEquals(View.GONE, edits.get(0).getVisibility());
        assertEquals(View.GONE, find(c, R.id.btn_delete_unit).get(0).getVisibility());
        assertEquals(View.VISIBLE, edits.get(1).getVisibility());
    }

    @Test
    public void editRefusesEmptyNameAndSavesNewOne() {
        // First pass: a blank name leaves the table at 2:Work 3:Home and shows a toast. Second
        // pass: "Job" replaces "Work" in place, keeping its row position.
        Category c = categories("Work", "Home");
        for (String typed : new String[]{"  ", "Job"}) {
            // Index 1 is Work's edit button; index 0 belongs to the add row.
            find(c, R.id.btn_edit).get(1).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.editText)).setText(typed);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            if (typed.equals("  ")) {
                assertEquals("The category name is empty", ShadowToast.getTextOfLatestToast());
                assertEquals("2:Work 3:Home", rows("SELECT CAT_ID, CAT_NAME FROM CATEGORY_NAME WHERE CAT_ID > 1"));
            }
        }
        assertEquals("+ Add a new category|Job|Home|", titles(c, R.id.title_cat));
    }

    @Test
    public void deleteOneShiftsIdsAboveDownAndNoKeepsIt() {
        // Row 2 is "B". Item 1 declines and leaves ids 2, 3, 4 unchanged. Item 0 confirms, and C
        // moves from id 4 down to 3 instead of leaving a gap.
        Category c = categories("A", "B", "C");
        answer(R.id.btn_delete_unit, c, 2, 1);
        assertEquals("2:A 3:B 4:C", rows("SELECT CAT_ID, CAT_NAME FROM CATEGORY_NAME WHERE CAT_ID > 1"));
        answer(R.id.btn_delete_unit, c, 2, 0);
        assertEquals("2:A 3:C", rows("SELECT CAT_ID, CAT_NAME FROM CATEGORY_NAME WHERE CAT_ID > 1"));
        assertEquals("+ Add a new category|A|C|", titles(c, R.id.title_cat));
        assertEquals("Category deleted: B", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectCheckboxEnablesDeleteAllAndChecksRows() {
        // Delete-all starts disabled. The first click on select enables it with colour
        // set_mnt_bg_2 and checks and enables A's checkbox; the second click restores gray_1 and
        // clears both.
        Category c = categories("A");
        View deleteAll = c.binding.deleteAllCategories;
        assertFalse(deleteAll.isEnabled());
        for (boolean on : new boolean[]{true, false}) {
            c.binding.selectCategories.performClick();
            assertEquals(on, deleteAll.isEnabled());
            assertEquals(c.getColor(on ? R.color.set_mnt_bg_2 : R.color.gray_1), ((TextView) deleteAll).getCurrentTextColor());
            CheckBox row = (CheckBox) find(c, R.id.chk_selected).get(1);
            assertEquals(on, row.isChecked());
            assertEquals(on, row.isEnabled());
        }
    }

    @Test
    public void deleteAllLeavesOnlyAddRowAndRestartsIds() {
        // Declining (item 1) keeps all three rows. Confirming (item 0) leaves only the add row,
        // and the next insert gets id 2, so ids restart after the add row.
        Category c = categories("A", "B");
        c.binding.selectCategories.performClick();
        c.binding.deleteAllCategories.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(3, find(c, R.id.title_cat).size());
        c.binding.deleteAllCategories.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertEquals("+ Add a new category|", titles(c, R.id.title_cat));
        assertEquals("All categories deleted", ShadowToast.getTextOfLatestToast());
        sql("INSERT INTO CATEGORY_NAME(CAT_NAME) VALUES (?)", "New");
        assertEquals("1:+ Add a new category 2:New", rows("SELECT CAT_ID, CAT_NAME FROM CATEGORY_NAME"));
    }

    // 22
    @Test
    public void favouritesListStarredAndStarRemovesOne() {
        // A 60-character name should appear cut to 50 characters plus "...". B, stored with "0",
        // must not appear at all.
        String longName = "x".repeat(60);
        for (String[] r : new String[][]{{"A", "1"}, {"B", "0"}, {longName, "1"}}) {
            // The cast passes the pair as two separate bind arguments rather than one array
            // argument.
            sql("INSERT INTO MY_RECORDS_TABLE(NAME, CATEGORY, FAVORITE) VALUES (?, 'c', ?)", (Object[]) r);
        }
        Favorite f = Robolectric.buildActivity(Favorite.class).setup().get();
        assertEquals("A|" + "x".repeat(50) + "...|", titles(f, R.id.nameTv));
        // The first star belongs to A, id 1. Tapping it writes "0" and removes A from the list,
        // while id 3 stays starred.
        find(f, R.id.add_favorite).get(0).performClick();
        assertEquals("x".repeat(50) + "...|", titles(f, R.id.nameTv));
        assertEquals("1:0 2:0 3:1", rows("SELECT ID, FAVORITE FROM MY_RECORDS_TABLE"));
    }

    // 23
    private static SharedPreferences prefs() {
        // The same preference file that Option writes and MainActivity reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("setCustomBg", Context.MODE_PRIVATE);
    }

    @Test
    public void themeAndColumnGroupsStoreTheirPrefs() {
        // custom_theme_2 stores its own name, custom_theme_4 stores "default_theme", and one
        // column stores 1 with a toast.
        Option o = Robolectric.buildActivity(Option.class).setup().get();
        o.findViewById(R.id.custom_theme_2).performClick();
        assertEquals("custom_theme_2", prefs().getString("themeColor", null));
        o.findViewById(R.id.custom_theme_4).performClick();
        assertEquals("default_theme", prefs().getString("themeColor", null));
        o.findViewById(R.id.number_column_1).performClick();
        assertEquals(1, prefs().getInt("setNumColumn", 0));
        assertEquals("Number of columns changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colourPickerStoresColourAndClearsImage() {
        // A stale photo path is seeded so the test can show that picking a colour replaces it with
        // the "null" marker.
        prefs().edit().putString("image_background", "file:/old.png").commit();
        Option o = Robolectric.buildActivity(Option.class).setup().get();
        o.findViewById(R.id.colorBackground).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Child 2 of the dialog's view is taken as a colour swatch; its ColorDrawable colour is
        // what should be stored after OK.
        View swatch = ((ViewGroup) shadowOf(dialog).getView()).getChildAt(2);
        swatch.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(((ColorDrawable) swatch.getBackground()).getColor(), prefs().getInt("color_background", 0));
        assertEquals("null", prefs().getString("image_background", null));
    }

    @Test
    public void photoBackgroundStoresCroppedImageAndCancelStoresNothing() throws Exception {
        // Colour 5 is a known seed. A cancelled crop must leave it as is, and a successful crop
        // must reset it to 0.
        prefs().edit().putInt("color_background", 5).commit();
        Option o = Robolectric.buildActivity(Option.class).setup().get();
        Uri cropped = Uri.fromFile(new File(o.getCacheDir(), "cropped.png"));
        // Writes a real 4 by 3 PNG as the crop output so that MainActivity can later decode it and
        // report its width.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", new File(cropped.getPath()));
        for (int code : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            o.findViewById(R.id.photoBackground).performClick();
            Intent crop = shadowOf(o).getNextStartedActivityForResult().intent;
            assertEquals("com.canhub.cropper.CropImageActivity", crop.getComponent().getClassName());
            // The result extras use the cropper's own keys for the original and cropped image
            // URIs.
            shadowOf(o).receiveResult(crop, code, new Intent().putExtra("CROP_IMAGE_EXTRA_ORIGINAL", Uri.parse("content://a/1"))
                    .putExtra("CROP_IMAGE_EXTRA_CONTENT", cropped));
            assertEquals(code == Activity.RESULT_OK ? 0 : 5, prefs().getInt("color_background", -1));
        }
        assertEquals(cropped.toString(), prefs().getString("image_background", null));
        assertEquals("Background photo set", ShadowToast.getTextOfLatestToast());
        // A new MainActivity loads the stored photo into its background view; an intrinsic width
        // of 4 shows it decoded the cropped file.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(4, main.binding.background.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void darkSwitchAndItsRowSetDarkModeAndScreenShowsIt() {
        // The night-mode assertions need a Robolectric SDK of 31 or above, since setDarkMode calls
        // UiModeManager only there.
        Option o = Robolectric.buildActivity(Option.class).setup().get();
        UiModeManager ui = o.getSystemService(UiModeManager.class);
        o.binding.darkModeSwitch.performClick();
        assertTrue(prefs().getBoolean("darkMode", false));
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(ui).getApplicationNightMode());
        // A fresh Option instance reads "darkMode" in onCreate, so its switch starts checked.
        Option again = Robolectric.buildActivity(Option.class).setup().get();
        assertTrue(again.binding.darkModeSwitch.isChecked());
        // Tapping the row turns the switch off, stores false and sets MODE_NIGHT_AUTO.
        again.binding.darkModeRow.performClick();
        assertFalse(again.binding.darkModeSwitch.isChecked());
        assertFalse(prefs().getBoolean("darkMode", true));
        assertEquals(UiModeManager.MODE_NIGHT_AUTO, shadowOf(ui).getApplicationNightMode());
    }
}
