/*
 * Shows a splash layout with the action bar hidden, then posts a delayed step that runs 2.5
 * seconds later. The Handler is built in onCreate, so it uses the main thread's looper.
 */
package app.todo.tasks.ui;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.DelayedScreenStep;

import app.todo.tasks.R;

import e.BaseActivity;

import java.util.Objects;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseActivity {

    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        preferences = getSharedPreferences("sp_option", MODE_PRIVATE);
        Objects.requireNonNull(getSupportActionBar()).hide();

        new Handler().postDelayed(new DelayedScreenStep(6, this), 2500);
    }
}
