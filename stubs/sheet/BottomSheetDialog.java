/* Stand-in for Material's BottomSheetDialog: a plain platform Dialog. */
package sheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }
}
