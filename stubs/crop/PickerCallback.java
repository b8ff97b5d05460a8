/* Stand-in for the image cropper's pick-result callback: the crop activity the picked image goes to. */
package crop;

import com.canhub.cropper.CropImageActivity;

public final class PickerCallback {
    public final CropImageActivity activity;

    public PickerCallback(CropImageActivity activity) {
        this.activity = activity;
    }
}
