/*
 * Holds a MainActivity reference as an ActivityCallback; it declares no behaviour of its own.
 */
package e2;

import app.todo.tasks.ui.MainActivity;

import f1.ActivityCallback;

public final class MainActivityHolder implements ActivityCallback {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
