/* Stand-in for Material's Snackbar: a bottom bar that may carry one action. */
package widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class IconHandler extends IconAction {
    public boolean hasAction;

    protected IconHandler(Context context, ViewGroup parent, View content) {
        super(context, parent, content);
    }
}
