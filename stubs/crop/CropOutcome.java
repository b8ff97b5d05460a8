/* Stand-in for the image cropper's crop result: the original image, the error, the cropped image. */
package crop;

import android.net.Uri;

public final class CropOutcome {
    public final Uri original;
    public final Exception error;
    public final Uri content;

    public CropOutcome(Uri original, Exception error, Uri content) {
        this.original = original;
        this.error = error;
        this.content = content;
    }
}
