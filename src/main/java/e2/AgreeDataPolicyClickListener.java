/*
 * Forwards a click on the data-policy screen to applyConsent. Mode 0 passes 2, and any other mode
 * passes 1.
 */
package e2;

import android.view.View;

import app.todo.tasks.ui.AgreeDataPolicy;

public final class AgreeDataPolicyClickListener implements View.OnClickListener {
    public final int mode;
    public final AgreeDataPolicy policy;

    public AgreeDataPolicyClickListener(AgreeDataPolicy agreeDataPolicy, int mode) {
        this.mode = mode;
        this.policy = agreeDataPolicy;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AgreeDataPolicy agreeDataPolicy = this.policy;
        switch (mode) {
            case 0:
                agreeDataPolicy.applyConsent(2);
                return;
            default:
                agreeDataPolicy.applyConsent(1);
                return;
        }
    }
}
