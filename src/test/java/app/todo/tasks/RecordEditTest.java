/*
 * Checks the add and edit record screen and the image cropper it opens, under Robolectric. Tests
 * reach the screen through MainActivity's buttons or by building it from an intent, fill it in and
 * save, then compare the table as flattened by rows(). The photo tests chain activities by hand:
 * the screen starts the cropper for a result, and the cropper starts a picker or camera.
 * returnResult and receiveResult then feed each result back the way the framework would.
 * answerPermissions expects nothing to be granted yet, because it relies on the tap raising a
 * permission request.
 */
package app.todo.tasks;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.todo.tasks.ui.AddUpdateRecordActivity;
import app.todo.tasks.ui.MainActivity;

import com.canhub.cropper.CropImageActivity;

import database.DatabaseHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordEditTest {
    /**
     * One helper over the test application, used both to seed rows and to read them back.
     */
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private static AddUpdateRecordActivity open(Intent intent) {
        return Robolectric.buildActivity(AddUpdateRecordActivity.class, intent).setup().get();
    }

    /**
     * Flattens each record to NAME|CATEGORY|IMAGE|FAVORITE and joins the records with ';', e.g.
     * "Milk|Work|null|0". A record with a NULL column drops out, since || with NULL gives NULL.
     */
    private String rows() {
        return DatabaseUtils.stringForQuery(db.getReadableDatabase(), "SELECT group_concat(NAME || '|' || CATEGORY"
                + " || '|' || IMAGE || '|' || FAVORITE, ';') FROM MY_RECORDS_TABLE", null);
    }

    /**
     * Pops the oldest intent started for a result; if none is pending, .intent throws
     * NullPointerException.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * Checks the target first, so a wrong intent fails the assertion instead of building the wrong
     * activity.
     */
    private static CropImageActivity cropper(Intent intent) {
        assertEquals(CropImageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
    }

    /**
     * Passes from's result code and data to to's onActivityResult for request, as the framework
     * does once from finishes.
     */
    private static void returnResult(Activity to, Intent request, Activity from) {
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Taps the photo (nothing granted) and answers the permission request. */
    private static void answerPermissions(AddUpdateRecordActivity screen, int grant) {
        screen.binding.recordImage.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // Discards the permission dialog's intent, so the caller's next next() returns the crop
        // intent.
        next(screen); // the permission dialog
        // 0 is PERMISSION_GRANTED; granting in the shadow application as well makes later
        // permission checks pass, while -1 leaves them denied.
        if (grant == 0) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(screen.permissions);
        }
        // One result per permission the screen is expected to ask for.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {grant, grant});
    }

    @Test
    public void addButtonOpensScreenAndSaveInserts() {
        // With only Work in the table, the spinner starts on it, so the saved row gets Work, no
        // image and FAVORITE 0.
        db.getWritableDatabase().execSQL("INSERT INTO CATEGORY_NAME(CAT_NAME) VALUES ('Work')");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.addButton.performClick();
        AddUpdateRecordActivity screen = open(shadowOf(main).getNextStartedActivity());
        screen.binding.nameInput.setText("Milk");
        screen.binding.saveButton.performClick();
        assertEquals("Milk|Work|null|0", rows());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void editButtonOpensTheRecordAndSaveUpdatesIt() {
        SQLiteDatabase data = db.getWritableDatabase();
        data.execSQL("INSERT INTO CATEGORY_NAME(CAT_NAME) VALUES ('Work'), ('Home')");
        data.execSQL("INSERT INTO MY_RECORDS_TABLE(NAME, CATEGORY, IMAGE, FAVORITE) VALUES ('Old', 'Work', 'file:///p.png', '1')");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Other is added after start(), so the only card belongs to Old. The final rows show the
        // edit kept Old's image and favourite and left Other alone.
        data.execSQL("INSERT INTO MY_RECORDS_TABLE(NAME, CATEGORY, IMAGE, FAVORITE) VALUES ('Other', 'Work', 'null', '0')");
        main.findViewById(R.id.recordEdit).performClick();
        AddUpdateRecordActivity screen = open(shadowOf(main).getNextStartedActivity());
        assertEquals("Old", screen.binding.nameInput.getText().toString());
        assertEquals("Work", screen.binding.categorySpinner.getSelectedItem());
        screen.binding.nameInput.setText("New");
        screen.binding.categorySpinner.setSelection(1);
        screen.binding.saveButton.performClick();
        assertEquals("New|Home|file:///p.png|1;Other|Work|null|0", rows());
    }

    @Test
    public void newCategoryFieldOpensSavesAndCloses() {
        AddUpdateRecordActivity screen = open(new Intent());
        // Saving an empty field only shows a toast; saving Home selects it and swaps the views
        // back.
        screen.binding.openNewCategoryButton.performClick();
        assertEquals(View.GONE, screen.categoryView.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.newCategoryInput.getVisibility());
        screen.binding.newCategorySaveButton.performClick();
        assertEquals(screen.getString(R.string.field_empty_category), ShadowToast.getTextOfLatestToast());
        screen.binding.newCategoryInput.setText("Home");
        screen.binding.newCategorySaveButton.performClick();
        assertEquals("Home", screen.binding.categorySpinner.getSelectedItem());
        assertEquals(View.VISIBLE, screen.categoryView.getVisibility());
        assertEquals(View.GONE, screen.binding.newCategoryInput.getVisibility());
    }

    @Test
    public void photoAsksPermissionsThenPicksAndCrops() throws Exception {
        AddUpdateRecordActivity screen = open(new Intent());
        // Once granted, the tap starts the cropper for a result, and item 1 of its source dialog
        // opens a GET_CONTENT picker.
        answerPermissions(screen, 0);
        Intent crop = next(screen);
        CropImageActivity cropper = cropper(crop);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = next(cropper);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(cropper.getCacheDir(), "gallery.png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(cropper).receiveResult(pick, RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(Uri.fromFile(photo), cropper.cropImageUri);
        cropper.cropButton.performClick();
        returnResult(screen, crop, cropper);
        // The screen's imageUri must name a file of the same byte size as the picked PNG.
        assertEquals(Files.size(photo.toPath()), Files.size(Path.of(screen.imageUri.getPath())));
        assertNotNull(screen.binding.recordImage.getDrawable());
        screen.binding.saveButton.performClick();
        // No name or category was set, so the row has an empty name and the text "null" as its
        // category.
        assertEquals("|null|" + screen.imageUri + "|0", rows());
    }

    @Test
    public void deniedAgainOnlyToastsAndFailedCropKeepsThePhoto() {
        Uri old = Uri.parse("file:///gone.png");
        // Edit mode with an image Uri whose file does not exist.
        AddUpdateRecordActivity screen = open(new Intent().putExtra("isEditMode", true).putExtra("IMAGE", old.toString()));
        // A denial shows the toast and starts nothing.
        answerPermissions(screen, -1);
        assertEquals(screen.getString(R.string.photo_permissions_denied), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // With permissions now granted, the tap asks nothing and starts the cropper on the old
        // Uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(screen.permissions);
        screen.binding.recordImage.performClick();
        Intent crop = next(screen);
        CropImageActivity cropper = cropper(crop);
        assertEquals(old, cropper.cropImageUri);
        cropper.cropButton.performClick();
        returnResult(screen, crop, cropper);
        // Neither the crop result for the missing file nor a cancelled result may replace
        // imageUri.
        shadowOf(screen).receiveResult(crop, RESULT_CANCELED, null);
        assertEquals(old, screen.imageUri);
    }

    @Test
    public void cameraFallsBackToItsFileAndEmptyPickCancels() {
        // A cropper started without a source Uri shows its source dialog; item 0 is the camera.
        CropImageActivity camera = cropper(new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent shot = next(camera);
        // An OK result with no data makes the cropper use the file it passed in EXTRA_OUTPUT.
        shadowOf(camera).receiveResult(shot, RESULT_OK, null);
        assertEquals(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT), camera.cropImageUri);
        CropImageActivity gallery = cropper(new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Item 1 is the gallery; an OK result carrying no data finishes the cropper with
        // RESULT_CANCELED.
        shadowOf(gallery).receiveResult(next(gallery), RESULT_OK, new Intent());
        assertTrue(gallery.isFinishing());
        assertEquals(RESULT_CANCELED, shadowOf(gallery).getResultCode());
    }
}
