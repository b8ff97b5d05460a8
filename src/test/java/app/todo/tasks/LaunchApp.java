/*
 * Drives the app's first-run path under Robolectric and prints each screen it reaches. It builds
 * the splash activity and moves the main looper's fake clock past the splash delay. Each later
 * screen is built by `follow` from the intent the previous screen started, with clicks in between.
 * Screens must be followed in order, because reading the next started intent removes it from the
 * record. `print` lists the visible text of the screen and of any dialog still showing on top.
 */
package app.todo.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.todo.tasks.ui.SplashActivity;

/**
 * The start: Robolectric hosts the app from its launcher activity, follows each screen it opens
 * (accepting the consent and creating the PIN 1-2-3-4 on the way) and prints what each shows.
 * Not named *Test, so `mvn test` skips it; run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // Runs main-looper tasks due within 2.5 s of fake time, so the splash's delayed start
        // (which LaunchTest expects between 2000 and 2600 ms) has already been recorded when
        // `follow` looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        screen = follow(screen);
        screen.findViewById(R.id.acceptAllButton).performClick();
        screen = follow(screen);
        for (int digit = 1; digit <= 4; digit++) {
            // Digit buttons are looked up by resource name at run time, so digit 3 resolves to the
            // id named "pinBtn3".
            screen.findViewById(screen.getResources().getIdentifier("pinBtn" + digit, "id", screen.getPackageName())).performClick();
        }
        follow(screen);
    }

    /**
     * Builds the activity named by the intent that `from` started and passes that same intent, so
     * any extras reach its onCreate; it is then run through setup and printed. An AssertionError
     * is thrown if `from` started nothing.
     */
    private static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
        }
        try {
            // `asSubclass` throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            print(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        // The action bar suffix is added only when a bar exists and is showing, and it shows both
        // its title and its subtitle.
        System.out.println("=== " + activity.getClass().getSimpleName()
                + (activity.getActionBar() != null && activity.getActionBar().isShowing()
                        ? "  [action bar: " + activity.getActionBar().getTitle() + ", " + activity.getActionBar().getSubtitle() + "]" : ""));
        dump(activity.getWindow().getDecorView(), "  ");
        // The latest dialog can belong to an earlier screen, so the isShowing check keeps a
        // dismissed dialog out of this screen's listing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  +-- dialog on top:");
            dump(dialog.getWindow().getDecorView(), "      ");
        }
    }

    /**
     * Depth-first walk in which a view that is not VISIBLE skips its whole subtree. The indent
     * never grows, so nested text prints flat under its screen.
     */
    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
