/*
 * Closes a dialog from one of its buttons, calling cancel() when mode is 0 and dismiss() for any
 * other mode; cancel also runs any cancel listener set on the dialog.
 */
package adapters;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogDismissClickListener(int state) {
        mode = state;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {

            case 0:
                dialogInterface.cancel();
                break;

            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
