/* Stand-in for the image cropper's contract input: the image to crop (null: pick one) and the options. */
package crop;

import android.net.Uri;

import cropper.CropOptions;

public final class ImageCropRequest {
    public final Uri uri;
    public final CropOptions options;

    public ImageCropRequest(Uri uri, CropOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
