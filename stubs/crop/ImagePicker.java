/* Stand-in for the image cropper's intent chooser: where a pick result goes, and the camera's output Uri. */
package crop;

import android.net.Uri;

public final class ImagePicker {
    public final PickerCallback listener;
    /** The file the camera writes to; null for a gallery pick. */
    public Uri pendingUri;

    public ImagePicker(PickerCallback listener) {
        this.listener = listener;
    }
}
