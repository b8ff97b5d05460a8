/*
 * Dispatches callbacks to the stored target and casts it to the type that the kind code implies.
 * As an activity-result callback, kind 2 saves a successful crop as an Option screen's background
 * in preferences. Any other kind hands a picker result to a crop activity, which either loads the
 * chosen URI or cancels. setFavorite forwards to a Favorite screen's handler. handleCommit turns
 * IME-committed content into a ClipData payload and delivers it to a View's receive-content path.
 */
package app.input;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.todo.tasks.R;
import app.todo.tasks.ui.category.Favorite;
import app.todo.tasks.ui.category.Option;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;
import com.yandex.metrica.YandexMetrica;

import crop.CropOutcome;
import crop.ImagePicker;
import crop.PickerCallback;

import favorites.FavoriteDbHelper;

import inputcompat.CommitContentListener;

import util.TaggedValue;

import viewcompat.ContentBuilder;
import viewcompat.ContentBuilderApi31;
import viewcompat.ContentBuilderLegacy;
import viewcompat.ViewSupport;

public final class ContentResultHandler implements FavoriteDbHelper, ActivityResultCallback, CommitContentListener {
    /**
     * Selects the branch in onActivityResult and also fixes the type that target is cast to, so
     * each kind must be paired with a matching target.
     */
    public final int kind;
    /**
     * The object each callback casts: an Option for kind 2 results, an ImagePicker for other
     * results, a Favorite for setFavorite and a View for handleCommit.
     */
    public final Object target;

    public ContentResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object value) {
        switch (kind) {
            case 2 -> {
                Option option = (Option) target;
                CropOutcome outcome = (CropOutcome) value;
                // A result counts only when the outcome exists, has an original image and carries
                // no error; otherwise this branch does nothing.
                if (outcome != null && outcome.original != null && outcome.error == null) {
                    option.backgroundImage = outcome.content;
                    // Every edit below is null-guarded, so without preferences the image is still
                    // set on the screen but nothing is saved.
                    option.preferences = option.getSharedPreferences("setCustomBg", Context.MODE_PRIVATE);
                    SharedPreferences sharedPreferences = option.preferences;
                    SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
                    if (edit != null) {
                        // Resets the stored color to 0 in the same edit that stores the image URI
                        // string, so both keys change together on apply().
                        edit.putInt("color_background", 0);
                    }
                    if (edit != null) {
                        edit.putString("image_background", String.valueOf(option.backgroundImage));
                    }
                    if (edit != null) {
                        edit.apply();
                    }
                    // The analytics event and the confirmation toast happen only on a successful
                    // crop, after the edit has been applied.
                    YandexMetrica.reportEvent("Поменял фон [фото]");
                    Toast.makeText(option.getApplicationContext(), option.getString(R.string.set_wallpaper), Toast.LENGTH_SHORT).show();
                }
            }
            default -> {
                ImagePicker picker = (ImagePicker) target;
                ActivityResult result = (ActivityResult) value;
                int resultCode = result.resultCode;
                PickerCallback callback = picker.listener;
                // Every code but RESULT_OK cancels the crop activity.
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = result.data;
                    // The URI in the result intent wins; pendingUri is used when the intent is
                    // missing or has no data.
                    Uri uri = intent != null ? intent.getData() : null;
                    if (uri == null) {
                        uri = picker.pendingUri;
                    }
                    CropImageActivity cropImageActivity = callback.activity;
                    // With no URI from either source, the crop activity ends with RESULT_CANCELED.
                    if (uri == null) {
                        cropImageActivity.setResult(Activity.RESULT_CANCELED);
                        cropImageActivity.finish();
                    } else {
                        // The URI is stored even when cropImageView is null; only the async load is skipped.
                        cropImageActivity.cropImageUri = uri;
                        CropImageView cropImageView = cropImageActivity.cropImageView;
                        if (cropImageView != null) {
                            cropImageView.setImageUriAsync(uri);
                        }
                    }
                } else {
                    CropImageActivity cropImageActivity2 = callback.activity;
                    cropImageActivity2.setResult(Activity.RESULT_CANCELED);
                    cropImageActivity2.finish();
                }
            }
        }
    }

    /**
     * Passes the position and value unchanged to the Favorite target's handler, so target must be
     * a Favorite here.
     */
    @Override
    public final void setFavorite(int position, String value) {
        ((Favorite) target).favoriteHandler.updateFavorite(position, value);
    }

    /**
     * Returns true only when performReceiveContent returns null, which is taken as the View
     * handling the content. content must be non-null and hold a ContentInfo value; flags are the
     * IME commit flags.
     */
    public final boolean handleCommit(TaggedValue content, int flags, Bundle bundle) {
        ContentBuilder builder;
        View view = (View) target;
        // Permission must be requested before the view
        // touches the URI. If the request fails, false is returned so the default path handles it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((ContentInfo) content.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfo) content.value).unwrap();
            // The platform info goes into a copy of the extras, so the caller's Bundle is never
            // modified, and a null bundle gets a fresh one.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds one item with the content URI, under the content's own description.
        ClipData clipData = new ClipData(((ContentInfo) content.value).getDescription(), new ClipData.Item(((ContentInfo) content.value).getContentUri()));
        // API 31 and later use the platform-backed builder and earlier versions use the legacy
        // one, both given the same source value 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentBuilderApi31(clipData, 2);
        } else {
            builder = new ContentBuilderLegacy(clipData, 2);
        }
        ContentInfo contentInfo = (ContentInfo) content.value;
        builder.setLinkUri(contentInfo.getLinkUri());
        // The extras are the copied bundle when read permission was requested, otherwise the
        // caller's bundle as passed, possibly null.
        builder.setExtras(bundle);
        return ViewSupport.performReceiveContent(view, builder.build()) == null;
    }
}
