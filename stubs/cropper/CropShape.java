/* Stand-in for the image cropper's CropShape enum: only the constant the app's crop options write. */
package cropper;

public enum CropShape {
    RECTANGLE
}
