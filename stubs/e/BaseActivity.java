/*
 * Stand-in for AppCompat's AppCompatActivity: the platform Activity with the support action bar,
 * a toolbar as action bar, Up navigation, and activity-result launchers routed through the
 * activity's own result callbacks.
 */
package e;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.RequestMultiplePermissions;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0xA000;
    private final List<ActivityResultContract<?, ?>> contracts = new ArrayList<>();
    private final List<ActivityResultCallback<?>> callbacks = new ArrayList<>();

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Makes a new wrapper on each call, whereas AppCompat keeps one action bar object.
        return bar == null ? null : new ActionBar(bar);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar != null) {
            setActionBar(toolbar);
        }
    }

    /** Called for the Up button; true when it was handled. */
    public boolean onSupportNavigateUp() {
        // Always false, so Up does nothing, whereas AppCompat's default goes to the declared
        // parent activity and returns true.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }

    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        contracts.add(contract);
        callbacks.add(callback);
        // Codes count up from 0xA000 in registration order, whereas AppCompat's registry draws
        // random codes.
        return new ActivityResultLauncher<>(this, FIRST_REQUEST_CODE + contracts.size() - 1, contract);
    }

    @SuppressWarnings("unchecked")
    private boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index < 0 || index >= contracts.size()) {
            return false;
        }
        Object result = contracts.get(index).parseResult(resultCode, data);
        ((ActivityResultCallback<Object>) callbacks.get(index)).onActivityResult(result);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestMultiplePermissions.EXTRA_GRANT_RESULTS, grantResults);
        if (!dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
