/*
 * Stand-in for Material's BaseTransientBottomBar: a view shown at the bottom of its parent while the
 * notice manager keeps it current; dispatchDismiss asks the manager to take it away.
 */
package widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import f4.NoticeCallback;
import f4.NoticeManager;

public abstract class IconAction {
    public final ViewGroup parent;
    /** Wraps the content; its child 0 is the content view. */
    public final ViewGroup contentView;
    public final AccessibilityManager accessibilityManager;
    /** -2 indefinite, -1 short, 0 long, or milliseconds. */
    public int duration;
    public final NoticeCallback managerCallback = new NoticeCallback() {
        @Override
        public void show() {
            parent.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(contentView);
            NoticeManager.getInstance().onDismissed(this);
        }
    };

    protected IconAction(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        this.contentView = new FrameLayout(context);
        this.contentView.addView(content);
        this.accessibilityManager = context.getSystemService(AccessibilityManager.class);
    }

    /** event 1 = the action was pressed. */
    public void dispatchDismiss(int event) {
        NoticeManager.getInstance().dismiss(managerCallback, event);
    }
}
