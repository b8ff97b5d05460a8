/*
 * Stand-in for the image cropper's activity-result contract: starts CropImageActivity and reads its
 * result. A cancelled crop comes back with an error, so no caller takes it for a cropped image.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import crop.CropOutcome;
import crop.ImageCropRequest;

public final class CropImageContract extends ActivityResultContract<ImageCropRequest, CropOutcome> {
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ORIGINAL = "CROP_IMAGE_EXTRA_ORIGINAL";
    static final String EXTRA_CONTENT = "CROP_IMAGE_EXTRA_CONTENT";
    static final String EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";

    @Override
    public Intent createIntent(Context context, ImageCropRequest input) {
        return new Intent(context, CropImageActivity.class).putExtra(EXTRA_SOURCE, input.uri);
    }

    @Override
    public CropOutcome parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new CropOutcome(null, new Exception("Crop cancelled"), null);
        }
        return new CropOutcome(intent.getParcelableExtra(EXTRA_ORIGINAL),
                (Exception) intent.getSerializableExtra(EXTRA_ERROR), intent.getParcelableExtra(EXTRA_CONTENT));
    }
}
