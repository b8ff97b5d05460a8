/*
 * Consent step before the PIN screen. Each of the two buttons gets an AgreeDataPolicyClickListener
 * built with this activity and its own code, 0 or 1. applyConsent stores the given int under
 * DelayedScreenStep.CONSENT_KEY in the "sp_option" preferences, then starts PinCodeActivity.
 */
package app.todo.tasks.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.DelayedScreenStep;

import app.todo.tasks.R;

import e.BaseActivity;

import e2.AgreeDataPolicyClickListener;

/**
 * The data-policy consent screen: 2 accepts all data use, 1 only what the app needs.
 */
public class AgreeDataPolicy extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_data_policy);
        findViewById(R.id.acceptAllButton).setOnClickListener(new AgreeDataPolicyClickListener(this, 0));
        findViewById(R.id.acceptNecessaryButton).setOnClickListener(new AgreeDataPolicyClickListener(this, 1));
    }

    public void applyConsent(int consent) {
        // apply() writes to disk in the background, but the value is readable from these
        // preferences at once.
        getSharedPreferences("sp_option", MODE_PRIVATE).edit().putInt(DelayedScreenStep.CONSENT_KEY, consent).apply();
        startActivity(new Intent(this, PinCodeActivity.class));
        // Closing this screen keeps Back on the PIN screen from returning to the consent choice.
        finish();
    }
}
