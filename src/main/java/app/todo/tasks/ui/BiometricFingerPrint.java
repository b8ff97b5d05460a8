/*
 * Shows the fingerprint layout and gives its one button an ActionClickListener built with code 1
 * and this activity; nothing else is set up here.
 */
package app.todo.tasks.ui;

import android.os.Bundle;

import app.todo.tasks.R;

import e.BaseActivity;

import adapters.ActionClickListener;

/**
 * Fingerprint login: the button runs the biometric prompt.
 */
public class BiometricFingerPrint extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_finger_print);
        findViewById(R.id.fingerPrintButton).setOnClickListener(new ActionClickListener(1, this));
    }
}
