/* Stand-in for the image cropper's request-size option: only the constant the app's crop options write. */
package androidx.activity;

public enum RequestSizeOptions {
    NONE
}
