/*
 * Exercises the main records screen under Robolectric. Each test seeds the SQLite tables or the
 * setCustomBg preferences through sql, add and bg, then builds MainActivity with start(). It then
 * clicks cards, menu items and dialogs, and checks three things: the list, the "Records: n"
 * subtitle read by count, and the stored rows read by first. Seeding always comes before start(),
 * because the assertions read the list straight after setup with no refresh. idle() lets delayed
 * main-thread work run, and the @After hook clears the static update offer.
 */
package app.todo.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.TypedValue;
import android.view.*;
import android.widget.*;
import app.todo.tasks.ui.*;
import com.google.android.material.snackbar.SnackbarContentLayout;
import database.DatabaseHelper;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import javax.imageio.ImageIO;
import l4.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import sheet.BottomSheetDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    Context ctx = RuntimeEnvironment.getApplication();

    /**
     * UpdateService.available is static, so without this reset the offer from
     * updateFlowThenInstallFromTheSnackbar would still be set when later tests start MainActivity.
     */
    @After
    public void noUpdate() {
        UpdateService.available = null;
    }

    /**
     * Opens a fresh helper connection per statement and closes it at once; the values in a fill
     * the ? placeholders in order.
     */
    void sql(String q, Object... a) {
        SQLiteDatabase db = new DatabaseHelper(ctx).getWritableDatabase();
        db.execSQL(q, a);
        db.close();
    }

    /**
     * No ID is given, so the table assigns it; cardOpensTheRecordAndEditsIt expects the first
     * record to get "1". Tests pass the text "null" for no image and "0" or "1" for favourite.
     */
    void add(String name, String image, String cat, String fav) {
        sql("INSERT INTO MY_RECORDS_TABLE(NAME,IMAGE,CATEGORY,FAVORITE) VALUES(?,?,?,?)", name, image, cat, fav);
    }

    /**
     * Returns column 0 of the first row, or null when there is none; the finally block closes the
     * connection even if the query throws.
     */
    String first(String q) {
        SQLiteDatabase db = new DatabaseHelper(ctx).getReadableDatabase();
        try (Cursor c = db.rawQuery(q, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /**
     * Callers commit() before start(), because the screen applies these preferences when it is
     * created.
     */
    SharedPreferences.Editor bg() {
        return ctx.getSharedPreferences("setCustomBg", Context.MODE_PRIVATE).edit();
    }

    /**
     * setup() takes the activity from create through resume; a second call builds a new activity
     * over the same database and preferences.
     */
    MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Cards sit in rows of spanCount, so record i is child i % spanCount of row i / spanCount;
     * with spanCount 2, i = 2 gives row 1, child 0.
     */
    View card(MainActivity a, int i) {
        ViewGroup row = (ViewGroup) a.binding.recordList.getChildAt(i / a.spanCount);
        return row.getChildAt(i % a.spanCount);
    }

    String count(MainActivity a) {
        return a.getActionBar().getSubtitle().toString();
    }

    /**
     * Robolectric remembers which resource a drawable was loaded from, so icons are compared by id
     * rather than by pixels.
     */
    int resId(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs every main-looper task due within the next three seconds, for work the screen posts
     * with a delay.
     */
    void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void listShowsCardsWithTheChosenOptions() {
        bg().putInt("setNumColumn", 2).putInt("color_background", 0xFF00FF00).putString("themeColor", "custom_theme_2").commit();
        String fifty = "n".repeat(50);
        // A 51-character name; the card must show only the first 50 characters, followed by "...".
        add(fifty + "x", "null", "", "0");
        add("b", "null", "", "1");
        add("c", "null", "", "0");
        MainActivity a = start();
        // Three records in two columns fill two rows.
        assertEquals(2, a.binding.recordList.getChildCount());
        assertEquals(fifty + "...", ((TextView) card(a, 0).findViewById(R.id.recordName)).getText().toString());
        // The text "null" in IMAGE makes the card fall back to the not_image drawable.
        assertEquals(R.drawable.not_image, resId(card(a, 0).findViewById(R.id.recordPhoto)));
        // Card 1 is "b", stored with FAVORITE "1", so its star shows the on icon.
        assertEquals(android.R.drawable.btn_star_big_on, resId(card(a, 1).findViewById(R.id.recordFavorite)));
        assertEquals("Records: 3", count(a));
        assertEquals(0xFF00FF00, ((ColorDrawable) a.binding.getRoot().getBackground()).getColor());
        TypedValue v = new TypedValue();
        // Resolving colorPrimary from the activity theme shows that the stored theme name was
        // applied.
        a.getTheme().resolveAttribute(android.R.attr.colorPrimary, v, true);
        assertEquals(0xFF5E35B1, v.data);
    }

    @Test
    public void searchFiltersByName() {
        add("apple", "null", "", "0");
        add("banana", "null", "", "0");
        MainActivity a = start();
        SearchView s = (SearchView) shadowOf(a).getOptionsMenu().findItem(R.id.action_search).getActionView();
        // Submitting "app" keeps only apple; clearing the query without submitting brings both
        // back.
        s.setQuery("app", true);
        assertEquals("Records: 1", count(a));
        s.setQuery("", false);
        assertEquals("Records: 2", count(a));
    }

    @Test
    public void filterByCategoryThenShowAll() {
        sql("INSERT INTO CATEGORY_NAME(CAT_NAME) VALUES('Home'),('Work')");
        add("a", "null", "Home", "0");
        add("b", "null", "Work", "0");
        MainActivity a = start();
        shadowOf(a).clickMenuItem(R.id.action_filter);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new String[]{"Home", "Work"}, shadowOf(d).getItems());
        // The dialog lists categories in insertion order, so item 1 is Work and leaves only record
        // b.
        shadowOf(d).clickOnItem(1);
        assertEquals("Records: 1", count(a));
        shadowOf(a).clickMenuItem(R.id.action_filter);
        // The positive button shows all records again, but the count changes only after idle().
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Records: 2", count(a));
    }

    @Test
    public void deleteAllShowsLoadingThenEmptiesTheList() {
        add("a", "null", "", "0");
        MainActivity a = start();
        shadowOf(a).clickMenuItem(R.id.action_delete_all);
        // Item 0 deletes everything. The count drops to 0 at once, while the loading dialog stays
        // up until idle() runs its delayed dismissal.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Records: 0", count(a));
        idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void welcomeWindowOnlyOnFirstStart() {
        start();
        Dialog w = ShadowDialog.getLatestDialog();
        // Closing the window stores welcomeWindow true in sp_main, so the second start() shows no
        // dialog and only one has been shown in total.
        w.findViewById(R.id.welcomeClose).performClick();
        assertFalse(w.isShowing());
        assertTrue(ctx.getSharedPreferences("sp_main", Context.MODE_PRIVATE).getBoolean("welcomeWindow", false));
        start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void starTogglesTheFavourite() {
        add("a", "null", "", "1");
        ImageButton star = card(start(), 0).findViewById(R.id.recordFavorite);
        // Each click flips FAVORITE between "1" and "0" and swaps the star icon.
        star.performClick();
        assertEquals("0", first("SELECT FAVORITE FROM MY_RECORDS_TABLE"));
        assertEquals(android.R.drawable.btn_star_big_off, resId(star));
        star.performClick();
        assertEquals("1", first("SELECT FAVORITE FROM MY_RECORDS_TABLE"));
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cardOpensTheRecordAndEditsIt() throws Exception {
        File photo = new File(ctx.getCacheDir(), "milk.png");
        // A real 4x3 PNG, so the detail screen has a file to decode from the stored Uri.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", photo);
        add("Milk", Uri.fromFile(photo).toString(), "Food", "0");
        MainActivity a = start();
        // The edit button starts the editor with isEditMode and CATEGORY; a tap on the card itself
        // starts the detail screen with RECORD_ID as a string.
        card(a, 0).findViewById(R.id.recordEdit).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertTrue(edit.getBooleanExtra("isEditMode", false));
        assertEquals("Food", edit.getStringExtra("CATEGORY"));
        card(a, 0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("RECORD_ID"));
        // A drawable width of 4 shows that the detail screen decoded the PNG; the home item
        // finishes it.
        RecordDetailActivity d = Robolectric.buildActivity(RecordDetailActivity.class, open).setup().get();
        assertEquals("Milk", d.toolbar.getTitle());
        assertEquals(4, d.binding.imageBigTop.getDrawable().getIntrinsicWidth());
        shadowOf(d).clickMenuItem(android.R.id.home);
        assertTrue(d.isFinishing());
    }

    @Test
    public void photoTapOpensTheBottomSheet() {
        // The image file does not exist, yet tapping the photo still opens the sheet titled with
        // the record name.
        add("Tea", "file:///tea.png", "", "0");
        card(start(), 0).findViewById(R.id.recordPhoto).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals("Tea", ((TextView) sheet.findViewById(R.id.titleSheet)).getText().toString());
        sheet.findViewById(R.id.closeSheetW).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void updateFlowThenInstallFromTheSnackbar() {
        // An offered update makes start() launch the flow as an IntentSender request with code
        // 100.
        UpdateInfo info = new UpdateInfo(2, PendingIntent.getActivity(ctx, 0, new Intent("u"), PendingIntent.FLAG_IMMUTABLE));
        UpdateService.available = info;
        MainActivity a = start();
        assertEquals(100, shadowOf(a).getLastIntentSenderRequest().requestCode);
        assertTrue(info.flowStarted);
        // Status 11 adds a Snackbar as the content view's second child. Its action, after idle(),
        // completes the update for this package and removes the Snackbar.
        a.updateManager.service.reportStatus(11);
        ViewGroup content = a.findViewById(android.R.id.content);
        SnackbarContentLayout bar = (SnackbarContentLayout) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertEquals("A new version has been downloaded", bar.getMessageView().getText().toString());
        bar.getActionView().performClick();
        idle();
        assertEquals(ctx.getPackageName(), a.updateManager.service.completedUpdates.get(0));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void reviewFlowCompletes() {
        start();
        assertTrue(ShadowLog.getLogsForTag("ToDo").stream().anyMatch(l -> l.msg.contains("resultFlow")));
    }

    @Test
    public void addButtonOpensTheRecordScreenAndReportsIt() {
        MainActivity a = start();
        a.binding.addButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(AddUpdateRecordActivity.class.getName(), i.getComponent().getClassName());
        // The tap must also log the event label under the metrics tag.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream().anyMatch(l -> l.msg.contains("Добавить запись")));
    }

    @Test
    public void categoryFilterListsItsOwnRecordsAndDeleteAllKeepsThePlaceholder() {
        // Network contains Work as a substring, so filtering on item 0 (Work) must match whole
        // names to leave one record; Home has no category row.
        sql("INSERT INTO CATEGORY_NAME(CAT_NAME) VALUES('Work'),('Network')");
        add("a", "null", "Work", "0");
        add("b", "null", "Network", "0");
        add("c", "null", "Home", "0");
        MainActivity a = start();
        shadowOf(a).clickMenuItem(R.id.action_filter);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("Records: 1", count(a));
        shadowOf(a).clickMenuItem(R.id.action_delete_all);
        // Item 1 of the delete-all dialog deletes nothing, so all three rows remain.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("3", first("SELECT COUNT(*) FROM MY_RECORDS_TABLE"));
        shadowOf(a).clickMenuItem(R.id.action_delete_all);
        // After item 0 deletes everything, the next insert gets ID 1 again and only the
        // add_new_cat placeholder remains, as CAT_ID 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        add("d", "null", "", "0");
        assertEquals("1", first("SELECT ID FROM MY_RECORDS_TABLE"));
        assertEquals("1:" + ctx.getString(R.string.add_new_cat), first("SELECT group_concat(CAT_ID || ':' || CAT_NAME) FROM CATEGORY_NAME"));
    }
}
