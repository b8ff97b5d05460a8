/*
 * Receives activity results for the add/update record screen, with the constructor mode choosing
 * how the result is read. Mode 0 only tells the activity that the permission request has finished.
 * Any other mode treats the result as an image-crop outcome. On success it stores the cropped
 * image's Uri on the activity and loads it into the record image view. On failure it logs the
 * error.
 */
package e2;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.todo.tasks.ui.AddUpdateRecordActivity;

import b4.CallbackSupport;

import com.yandex.metrica.YandexMetrica;

import g2.Logger;

import crop.CropOutcome;

import images.ImageLoader;
import images.ImageRequest;

import x1.ActivityAddUpdateRecordBinding;

public final class AddUpdateResultCallback implements ActivityResultCallback {
    public final int mode;
    public final AddUpdateRecordActivity activity;

    public AddUpdateResultCallback(AddUpdateRecordActivity addUpdateRecordActivity, int mode) {
        this.mode = mode;
        this.activity = addUpdateRecordActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        final AddUpdateRecordActivity addUpdateRecordActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The permission result object itself is ignored; the activity re-checks its state
                // in onPermissionsResult.
                addUpdateRecordActivity.onPermissionsResult();
                return;
            default:
                // The cast assumes the launcher was registered for crop results; any other result
                // type would throw ClassCastException here.
                CropOutcome cropOutcome = (CropOutcome) result;
                Exception error = cropOutcome.error;
                if (error == null) {
                    YandexMetrica.reportEvent("Получил обрезанное фото");
                    Uri uri = cropOutcome.content;
                    // The Uri is kept on the activity so it can be saved with the record later,
                    // not just displayed.
                    addUpdateRecordActivity.imageUri = uri;
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    ImageRequest imageRequest = new ImageRequest(imageLoader, uri);
                    imageRequest.centerCrop();
                    imageRequest.fit = true;
                    ActivityAddUpdateRecordBinding binding = addUpdateRecordActivity.binding;
                    CallbackSupport.requireNotNull(binding);
                    imageRequest.into(binding.recordImage);
                    return;
                }
                // A fresh Throwable is passed so the log carries the stack at this point, since
                // the crop error's own trace is only stringified.
                Logger.log(String.valueOf(error), new Throwable());
                return;
        }
    }
}
