/* Stand-in for Material's Snackbar as built from its content layout. */
package f4;

import android.content.Context;
import android.view.ViewGroup;

import app.todo.tasks.R;

import com.google.android.material.snackbar.SnackbarContentLayout;

import widgets.IconHandler;

public class ActionHandler extends IconHandler {
    /** The theme attributes that pick the Material layout when both are set. */
    public static final int[] styleAttrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public ActionHandler(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
