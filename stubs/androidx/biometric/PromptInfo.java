/* Stand-in for androidx.biometric's PromptInfo and its builder: title and negative-button text. */
package androidx.biometric;

public class PromptInfo {
    public CharSequence title;
    public CharSequence negativeButtonText;

    public PromptInfo build() {
        return this;
    }
}
