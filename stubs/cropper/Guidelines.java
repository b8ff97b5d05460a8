/* Stand-in for the image cropper's Guidelines enum: only the constant the app's crop options write. */
package cropper;

public enum Guidelines {
    ON_TOUCH
}
