/* Stand-in for androidx.activity's ActivityResultLauncher: starts its contract's intent for a result. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.RequestMultiplePermissions;

public final class ActivityResultLauncher<I> {
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultContract<I, ?> contract;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract<I, ?> contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    /**
     * Skips the synchronous-result check that androidx uses to answer already granted permissions
     * without asking again.
     */
    public void launch(I input) {
        Intent intent = contract.createIntent(activity, input);
        if (RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
