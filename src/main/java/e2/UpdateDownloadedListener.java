/*
 * Reacts to an install-state change by building and queuing an indefinite snackbar that offers to
 * install a downloaded app update. It first finds a host view group at or above the activity's
 * content view. Then it inflates the snackbar content layout, sets the message and adds an action
 * button. A click on that button runs MainActivityClickListener in mode 1, which asks the service
 * to complete the update. Finally the notice is registered with the shared NoticeManager under its
 * lock. There the manager's current and next records decide whether it replaces what is on screen
 * or is queued as next.
 */
package e2;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.todo.tasks.R;
import app.todo.tasks.ui.MainActivity;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.zza;

import f4.ActionHandler;
import f4.NoticeCallback;
import f4.NoticeManager;
import f4.NoticeRecord;

import n4.InstallStateListener;

import adapters.MultiActionClickListener;

public final class UpdateDownloadedListener implements InstallStateListener {
    public final MainActivity activity;

    public UpdateDownloadedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // n4.InstallStateListener
    public final void showUpdateReadySnackbar(zza installState) {
        MainActivity mainActivity = this.activity;
        // Any other value of installState.a leaves the screen unchanged.
        if (installState.a == 11) {
            View view = mainActivity.findViewById(android.R.id.content);
            CharSequence text = mainActivity.getText(R.string.new_app_ready);
            // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout passed
            ViewGroup parentGroup = null;
            while (true) {
                if (view instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                if (view instanceof FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) view;
                        break;
                    }
                    parentGroup = (ViewGroup) view;
                }
                // Moving to the parent happens after the type checks, so the starting view itself
                // can be chosen. When the content view is itself a FrameLayout, the loop ends on
                // its first pass.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                if (view == null) {
                    break;
                }
            }
            // The exception is only reached if no CoordinatorLayout and no FrameLayout were met
            // anywhere on the way up.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Two theme attributes are looked up. The Material snackbar layout is used only when
            // both resolve to a resource id; if either is -1, the older design layout is used.
            TypedArray styledAttributes = context.obtainStyledAttributes(ActionHandler.styleAttrs);
            int resourceId = styledAttributes.getResourceId(0, -1);
            int resourceId2 = styledAttributes.getResourceId(1, -1);
            // The TypedArray is recycled straight after reading, since its values are no longer
            // needed.
            styledAttributes.recycle();
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && resourceId2 != -1
                    ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            // The same inflated layout is passed as both content arguments, and the message text
            // is set on the first child of the handler's content view.
            ActionHandler actionHandler = new ActionHandler(context, parentGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) actionHandler.contentView.getChildAt(0)).getMessageView().setText(text);
            int duration = -2;
            // Setting -2 keeps the snackbar on screen until it is acted on or replaced. The local
            // duration starts at the same -2, so both agree unless changed below.
            actionHandler.duration = -2;
            CharSequence actionText = mainActivity.getText(R.string.install_new_app);
            MainActivityClickListener mainActivityClickListener = new MainActivityClickListener(mainActivity, 1);
            Button actionView = ((SnackbarContentLayout) actionHandler.contentView.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty(actionText)) {
                actionHandler.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(actionText);
                // The click listener is wrapped together with the handler, so the update request
                // runs through MultiActionClickListener rather than directly.
                actionView.setOnClickListener(new MultiActionClickListener(actionHandler, 3, mainActivityClickListener));
            } else {
                // With empty action text the button is hidden and unhooked, and hasAction is false
                // for the timeout calculation.
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                actionHandler.hasAction = false;
            }
            NoticeManager manager = NoticeManager.getInstance();
            int requestedDuration = actionHandler.duration;
            // Indefinite duration stays as is; otherwise honour the accessibility timeout
            if (requestedDuration != -2) {
                AccessibilityManager accessibilityManager = actionHandler.accessibilityManager;
                boolean hasAction = actionHandler.hasAction;
                // From API 29 the accessibility service's recommended timeout is used, with the
                // controls flag set only when there is an action. On older versions the requested
                // time is kept unless there is an action and touch exploration is on, in which
                // case duration stays -2. Here the requested value is -2, so this whole block is
                // skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    duration = accessibilityManager.getRecommendedTimeoutMillis(requestedDuration, (hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                            | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
                } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                    duration = requestedDuration;
                }
            }
            NoticeCallback callback = actionHandler.managerCallback;
            // Reads and writes of current and next happen under the manager's lock, so the two
            // records stay consistent across threads.
            synchronized (manager.lock) {
                // If this snackbar is already showing, only its duration changes. Pending messages
                // for that record are removed before the timeout is scheduled again, so an old
                // timeout cannot fire.
                if (manager.isCurrent(callback)) {
                    NoticeRecord current = manager.current;
                    current.duration = duration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeout(manager.current);
                } else {
                    NoticeRecord next = manager.next;
                    // The callbacks are compared with ==, so a queued next record for this same
                    // callback is updated in place instead of being replaced with a new one.
                    if (next != null && callback != null && next.callback.get() == callback) {
                        manager.next.duration = duration;
                    } else {
                        manager.next = new NoticeRecord(duration, callback);
                    }
                    NoticeRecord current = manager.current;
                    // When nothing is showing, or cancel(current, 4) returns false, current is
                    // cleared and showNext runs at once. A successful cancel leaves the new record
                    // waiting in next.
                    if (current == null || !manager.cancel(current, 4)) {
                        manager.current = null;
                        manager.showNext();
                    }
                }
                return;
            }
        }
    }
}
