/*
 * Stand-in for the image cropper's CropImageActivity. With no image given it asks for camera or gallery,
 * shows the picked image, and its Crop button writes the image to a cache file and returns the original
 * and content Uris (or the error) to CropImageContract.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import app.input.ContentResultHandler;

import crop.ImagePicker;
import crop.PickerCallback;

import e2.DialogClickListener;

import h2.PickSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import l5.SourceCallback;

public class CropImageActivity extends Activity {
    private static final int PICK_REQUEST = 1;
    /** The image to crop. */
    public Uri cropImageUri;
    public CropImageView cropImageView;
    public Button cropButton;
    public ImagePicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropImageView = new CropImageView(this);
        cropButton = new Button(this);
        cropButton.setText("Crop");
        // Crop is a plain button above the image, while the library offers it as a menu action
        // alongside rotate and flip.
        cropButton.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropButton);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(layout);
        picker = new ImagePicker(new PickerCallback(this));
        Uri source = getIntent().getParcelableExtra(CropImageContract.EXTRA_SOURCE);
        if (source != null) {
            cropImageUri = source;
            cropImageView.setImageUriAsync(source);
            return;
        }
        SourceCallback sourceCallback = this::open;
        new AlertDialog.Builder(this)
                .setItems(new String[] {"Camera", "Gallery"}, new DialogClickListener(3, sourceCallback))
                .setOnCancelListener(dialog -> {
                    setResult(RESULT_CANCELED);
                    finish();
                })
                .show();
    }

    private void open(PickSource source) {
        Intent intent;
        if (source == PickSource.CAMERA) {
            picker.pendingUri = Uri.fromFile(new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg"));
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, picker.pendingUri);
        } else {
            picker.pendingUri = null;
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(intent, PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_REQUEST) {
            new ContentResultHandler(1, picker).onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void crop() {
        // The Uris and error go into separate extras, while the library packs its result into one
        // CropImage.ActivityResult parcelable.
        Intent result = new Intent().putExtra(CropImageContract.EXTRA_ORIGINAL, cropImageUri);
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".png");
        // Copies the image bytes unchanged into the .png-named file, while the library crops the
        // bitmap to the chosen window and re-encodes it.
        try (InputStream in = getContentResolver().openInputStream(cropImageUri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            result.putExtra(CropImageContract.EXTRA_CONTENT, Uri.fromFile(file));
        } catch (Exception e) {
            result.putExtra(CropImageContract.EXTRA_ERROR, e);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
