/*
 * Logs the completed review flow task, with a new Throwable attached to record the calling stack.
 */
package e2;

import g2.Logger;

import h4.FlowListener;

import i3.CompleteListener;
import i3.Task;

public final class ReviewFlowListener implements CompleteListener, FlowListener {
    @Override // i3.CompleteListener
    public final void onComplete(Task task) {
        Logger.log("ReviewManager. resultFlow: " + task, new Throwable());
    }
}
