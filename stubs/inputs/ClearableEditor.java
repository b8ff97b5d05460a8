/* Stand-in for Material's clear-text end icon: its field, and the icon shown only while there is text. */
package inputs;

import android.widget.EditText;

public class ClearableEditor {
    public EditText editText;
    public boolean iconVisible;

    public ClearableEditor(EditText editText) {
        this.editText = editText;
    }

    public void refreshIconState() {
        iconVisible = editText != null && editText.length() > 0;
    }
}
