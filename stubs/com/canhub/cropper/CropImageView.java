/* Stand-in for the image cropper's CropImageView: shows the image to crop (the whole image is the crop). */
package com.canhub.cropper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    public CropImageView(Context context) {
        super(context);
    }

    /** Decodes the image at uri (here at once) and shows it; nothing is shown when it cannot be read. */
    public void setImageUriAsync(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            setImageBitmap(null);
        }
    }
}
