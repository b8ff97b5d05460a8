/* Stand-in for the image cropper's request-size option (its valueOf is E): only the constant the app's crop options write. */
package androidx.activity;

public enum e_2 {
    NONE;

    public static e_2 E(String name) {
        return valueOf(name);
    }
}
