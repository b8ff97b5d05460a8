/* Stand-in for AppCompat's AlertController.AlertParams: the positive button a dialog builder will show. */
package alert;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
