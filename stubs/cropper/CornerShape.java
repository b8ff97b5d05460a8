/* Stand-in for the image cropper's CornerShape enum: only the constant the app's crop options write. */
package cropper;

public enum CornerShape {
    RECTANGLE
}
