/* Stand-in for the image cropper's ScaleType enum: only the constant the app's crop options write. */
package cropper;

public enum ScaleType {
    FIT_CENTER
}
