/* Stand-in for androidx.biometric's PromptInfo and its builder: title (a) and negative-button text (d). */
package androidx.biometric;

public class v {
    public CharSequence a;
    public CharSequence d;

    /** build() */
    public v a() {
        return this;
    }
}
