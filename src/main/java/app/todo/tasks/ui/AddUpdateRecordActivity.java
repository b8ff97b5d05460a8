/*
 * Edits one record of MY_RECORDS_TABLE or adds a new one, with a name, a category from
 * CATEGORY_NAME and an optional cropped photo. onCreate loads the categories, then, in edit mode,
 * fills the form from the extras that RecordAdapter sends. Tapping the photo first checks the
 * camera and image permissions, and the permission and crop results come back through
 * AddUpdateResultCallback. Saving writes the row and closes the screen; a new category can be
 * inserted and selected on the spot.
 */
package app.todo.tasks.ui;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.RequestMultiplePermissions;

import adapters.MultiActionClickListener;

import app.todo.tasks.R;

import com.canhub.cropper.CropImageContract;

import crop.ImageCropRequest;

import database.DatabaseHelper;

import e.BaseActivity;

import e2.AddUpdateFieldToggleListener;
import e2.AddUpdateResultCallback;

import images.ImageLoader;
import images.ImageRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import x1.ActivityAddUpdateRecordBinding;

/**
 * Adds a record (name, category, photo) or, with "isEditMode", updates the one given in the extras.
 */
public class AddUpdateRecordActivity extends BaseActivity {
    public View categoryView;
    public ActivityAddUpdateRecordBinding binding;
    /** The cropped photo; null when the record has none. */
    public Uri imageUri;
    /**
     * The image permission depends on the platform: READ_MEDIA_IMAGES on API 33 and later,
     * READ_EXTERNAL_STORAGE before that.
     */
    public String[] permissions = {Manifest.permission.CAMERA, Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Registered in field initializers, before the activity is created, as the Activity Result API
     * requires; mode 0 handles the permission result and mode 1 the crop result.
     */
    public ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new RequestMultiplePermissions(), new AddUpdateResultCallback(this, 0));
    public ActivityResultLauncher<ImageCropRequest> cropLauncher =
            registerForActivityResult(new CropImageContract(), new AddUpdateResultCallback(this, 1));
    private DatabaseHelper dbHelper;
    private ArrayAdapter<String> categories;
    private boolean isEditMode;
    private String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddUpdateRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        categoryView = binding.categorySpinner;
        dbHelper = new DatabaseHelper(this);
        // Must run before the edit extras are read, since the category position is looked up in
        // the adapter this call builds.
        loadCategories();

        Intent intent = getIntent();
        isEditMode = intent.getBooleanExtra("isEditMode", false);
        if (isEditMode) {
            recordId = intent.getStringExtra("ID");
            binding.nameInput.setText(intent.getStringExtra("NAME"));
            // getPosition returns -1 for a category that is not in the list, and in that case the
            // spinner keeps its current selection.
            int position = categories.getPosition(intent.getStringExtra("CATEGORY"));
            if (position >= 0) {
                binding.categorySpinner.setSelection(position);
            }
            String image = intent.getStringExtra("IMAGE");
            // Skips both a missing extra and the "null" text that saveRecord stores when there is
            // no photo.
            if (image != null && !image.equals("null")) {
                // Keeping the URI means an edit saved without a new photo writes the old one back.
                imageUri = Uri.parse(image);
                ImageRequest imageRequest = ImageLoader.getInstance().load(image);
                imageRequest.centerCrop();
                imageRequest.into(binding.recordImage);
            }
        }

        // The map is rebuilt on each tap, so the listener sees the permissions as they are granted
        // now.
        binding.recordImage.setOnClickListener(v -> new MultiActionClickListener(permissionMap(), 1, this).onClick(v));
        binding.openNewCategoryButton.setOnClickListener(new AddUpdateFieldToggleListener(this, 0));
        binding.newCategoryCloseButton.setOnClickListener(new AddUpdateFieldToggleListener(this, 1));
        binding.newCategorySaveButton.setOnClickListener(v -> saveCategory());
        binding.saveButton.setOnClickListener(v -> saveRecord());
    }

    /** Each photo permission and whether it is granted now. */
    private Map<String, Boolean> permissionMap() {
        Map<String, Boolean> map = new LinkedHashMap<>();
        for (String permission : permissions) {
            map.put(permission, checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        return map;
    }

    /** After the permission request: on to the photo when all are granted, else say why not. */
    public void onPermissionsResult() {
        // containsValue(false) is true when any permission is denied, for example camera granted
        // but images denied. When all are granted, performClick repeats the photo tap, which now
        // finds every permission granted.
        if (permissionMap().containsValue(false)) {
            Toast.makeText(this, R.string.photo_permissions_denied, Toast.LENGTH_SHORT).show();
        } else {
            binding.recordImage.performClick();
        }
    }

    /** Fills the spinner with the categories (row 1 is the "add a new category" placeholder). */
    private void loadCategories() {
        List<String> names = new ArrayList<>();
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT CAT_NAME FROM CATEGORY_NAME WHERE CAT_ID != ?", new String[] {"1"});
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        // Each method closes the database after its own read or write and opens it again through
        // getWritableDatabase when needed.
        database.close();
        categories = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        categories.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.categorySpinner.setAdapter(categories);
    }

    private void saveCategory() {
        String name = binding.newCategoryInput.getText().toString().trim();
        // The name is trimmed first, so whitespace alone counts as empty.
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.field_empty_category, Toast.LENGTH_SHORT).show();
            return;
        }
        ContentValues values = new ContentValues();
        values.put("CAT_NAME", name);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        database.insert("CATEGORY_NAME", null, values);
        database.close();
        // The list is reloaded from the table so that the new name appears, then the last entry is
        // selected.
        loadCategories();
        binding.categorySpinner.setSelection(categories.getCount() - 1);
        binding.newCategoryInput.setText("");
        // Clicking the close button runs its toggle listener, as if the user had closed the
        // new-category input.
        binding.newCategoryCloseButton.performClick();
    }

    private void saveRecord() {
        ContentValues values = new ContentValues();
        values.put("NAME", binding.nameInput.getText().toString());
        // String.valueOf turns a missing selection into the text "null".
        values.put("CATEGORY", String.valueOf(binding.categorySpinner.getSelectedItem()));
        // A record without a photo stores the text "null".
        values.put("IMAGE", String.valueOf(imageUri));
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        if (isEditMode) {
            // An update leaves FAVORITE as it was, since only the name, category and image are in
            // the values.
            database.update("MY_RECORDS_TABLE", values, "ID = ?", new String[] {recordId});
        } else {
            // New records start as "0", which RecordAdapter shows as not a favorite.
            values.put("FAVORITE", "0");
            database.insert("MY_RECORDS_TABLE", null, values);
        }
        database.close();
        finish();
    }
}
