/*
 * Checks the launch flow and the PIN and fingerprint screens under Robolectric, using only
 * preferences, clicks, the main looper's fake clock and the record of started activities. The
 * helpers seed the stored PIN before the PIN screen is built and press digit buttons by resource
 * name. Each test reads the next started intent through `startedClass`, which removes it from the
 * record. Fingerprint tests enrol one fingerprint on the shadow manager before building a screen,
 * then push fail or success events and idle so the callbacks run.
 */
package app.todo.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.Vibrator;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.todo.tasks.ui.AgreeDataPolicy;
import app.todo.tasks.ui.BiometricFingerPrint;
import app.todo.tasks.ui.MainActivity;
import app.todo.tasks.ui.PinCodeActivity;
import app.todo.tasks.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Runs every main-looper task due within `ms` of fake time, which is how the splash delay and
     * the PIN reset delay are reached without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Pops the next started intent, so a second call sees the following start or null; null means
     * nothing was started since the last call.
     */
    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * `commit` writes synchronously, so the values are stored before the activity reads them in
     * setup. Any non-zero PIN also sets the created flag; 0 leaves it false, which puts the screen
     * into create mode.
     */
    private static PinCodeActivity pinScreen(int storedPin) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("sp_to_do_app", Context.MODE_PRIVATE).edit().putInt("pin_code_app", storedPin)
                .putBoolean("create_pin_code_app", storedPin != 0).commit();
        return Robolectric.buildActivity(PinCodeActivity.class).setup().get();
    }

    /**
     * Digits 0 to 9 map to buttons named pinBtn0 to pinBtn9.
     */
    private static void press(PinCodeActivity pin, int... digits) {
        for (int digit : digits) {
            pin.findViewById(pin.getResources().getIdentifier("pinBtn" + digit, "id", pin.getPackageName())).performClick();
        }
    }

    @Test
    public void splashOpensConsentOnFirstRunAndPinScreenAfterConsent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No start at 2000 ms but one by 2600 ms places the splash delay between those two times.
        idle(2000);
        assertNull(startedClass(splash));
        idle(600);
        assertEquals(AgreeDataPolicy.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());

        AgreeDataPolicy policy = Robolectric.buildActivity(AgreeDataPolicy.class).setup().get();
        policy.findViewById(R.id.acceptNecessaryButton).performClick();
        assertEquals(PinCodeActivity.class.getName(), startedClass(policy));
        assertTrue(policy.isFinishing());
        // "Accept necessary" stores consent 1; the accept-all test below expects 2.
        assertEquals(1, policy.getSharedPreferences("sp_option", Context.MODE_PRIVATE).getInt("dataPolicyConsent", 0));

        // With consent now stored, a fresh splash skips the policy screen and opens the PIN
        // screen.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(2600);
        assertEquals(PinCodeActivity.class.getName(), startedClass(splash));
    }

    @Test
    public void consentAcceptAllStoresTwo() {
        AgreeDataPolicy policy = Robolectric.buildActivity(AgreeDataPolicy.class).setup().get();
        policy.findViewById(R.id.acceptAllButton).performClick();
        assertEquals(2, policy.getSharedPreferences("sp_option", Context.MODE_PRIVATE).getInt("dataPolicyConsent", 0));
    }

    @Test
    public void firstPinCreatesTheCodeEvenAllZeros() {
        // A stored 0 means no PIN exists, so the screen creates one. The 0-0-0-0 entry is accepted
        // and stored, and a later screen rejects 1-2-3-4 while the stored value stays 0.
        PinCodeActivity pin = pinScreen(0);
        assertEquals(pin.getString(R.string.create_pin_code), pin.binding.titleState.getText().toString());
        press(pin, 0, 0, 0, 0);
        assertTrue(pin.getSharedPreferences("sp_to_do_app", Context.MODE_PRIVATE).getBoolean("create_pin_code_app", false));
        assertEquals(MainActivity.class.getName(), startedClass(pin));
        pin = Robolectric.buildActivity(PinCodeActivity.class).setup().get();
        press(pin, 1, 2, 3, 4);
        assertNull(startedClass(pin));
        assertEquals(0, pin.getSharedPreferences("sp_to_do_app", Context.MODE_PRIVATE).getInt("pin_code_app", -1));
    }

    @Test
    public void rightPinOpensMainAndWrongPinLocksThenResets() {
        PinCodeActivity pin = pinScreen(1234);
        press(pin, 1, 2, 3, 4);
        assertEquals(MainActivity.class.getName(), startedClass(pin));

        pin = pinScreen(1234);
        // A wrong code shows the error title and colour, disables Clear and vibrates for 500 ms. A
        // fifth press is ignored, so the count stays 4.
        press(pin, 4, 3, 2, 1);
        assertNull(startedClass(pin));
        assertEquals(pin.getString(R.string.not_correct_pin_code), pin.binding.titleState.getText().toString());
        assertEquals(-65536, pin.binding.titleState.getCurrentTextColor());
        assertFalse(pin.binding.pinBtnClear.isEnabled());
        Vibrator vibrator = (Vibrator) pin.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        press(pin, 2);
        assertEquals(4, pin.getEnteredCount());

        // After 1500 ms of fake time the entry, title, colour and Clear button are restored, and
        // the right code then opens the main screen.
        idle(1500);
        assertEquals(0, pin.getEnteredCount());
        assertEquals(pin.getString(R.string.enter_pin_code), pin.binding.titleState.getText().toString());
        assertEquals(pin.getColor(R.color.pin_title), pin.binding.titleState.getCurrentTextColor());
        assertTrue(pin.binding.pinBtnClear.isEnabled());
        press(pin, 1, 2, 3, 4);
        assertEquals(MainActivity.class.getName(), startedClass(pin));
    }

    @Test
    public void clearRemovesTheLastDigitAndIgnoresAnEmptyEntry() {
        // Any non-zero stored PIN (here 10) puts the screen in enter mode. Clear on an empty entry
        // does nothing; after 7, 8 it drops the 8 and turns the second dot back to the inactive
        // drawable.
        PinCodeActivity pin = pinScreen(10);
        pin.binding.pinBtnClear.performClick();
        assertEquals(0, pin.getEnteredCount());
        press(pin, 7, 8);
        pin.binding.pinBtnClear.performClick();
        assertEquals(Arrays.asList(7), pin.enteredPin);
        assertEquals(R.drawable.pin_code_circle_inactive, shadowOf(pin.binding.pinPoint2.getBackground()).getCreatedFromResId());
    }

    /**
     * `Shadow.extract` gives access to the Robolectric shadow behind the framework
     * FingerprintManager, so tests can set hardware state and fire authentication results.
     */
    private static ShadowFingerprintManager fingerprint(FingerprintManager manager) {
        return Shadow.extract(manager);
    }

    /**
     * Hardware present plus one enrolled fingerprint is the state in which these tests expect the
     * screens to start listening.
     */
    private static FingerprintManager enrolledFingerprint() {
        FingerprintManager fingerprints = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        fingerprint(fingerprints).setIsHardwareDetected(true);
        fingerprint(fingerprints).setDefaultFingerprints(1);
        return fingerprints;
    }

    @Test
    public void fingerprintOnThePinScreenOpensMainOrShowsTheFailure() {
        FingerprintManager fingerprints = enrolledFingerprint();
        PinCodeActivity pin = pinScreen(10);
        fingerprint(fingerprints).authenticationFails();
        // The authentication callback is posted to the main looper, so a short idle is needed
        // before the toast or started intent can be seen.
        idle(10);
        assertEquals("Finger Print Authentication Failed", ShadowToast.getTextOfLatestToast());
        assertNull(startedClass(pin));
        fingerprint(fingerprints).authenticationSucceeds();
        idle(10);
        assertEquals(MainActivity.class.getName(), startedClass(pin));
        assertTrue(pin.isFinishing());
    }

    @Test
    public void fingerprintScreenButtonRunsThePrompt() {
        FingerprintManager fingerprints = enrolledFingerprint();
        BiometricFingerPrint screen = Robolectric.buildActivity(BiometricFingerPrint.class).setup().get();
        // On this screen listening starts only after the button click, so the events below come
        // after it.
        screen.findViewById(R.id.fingerPrintButton).performClick();
        fingerprint(fingerprints).authenticationFails();
        idle(10);
        assertEquals("Finger Print Authentication Failed", ShadowToast.getTextOfLatestToast());
        fingerprint(fingerprints).authenticationSucceeds();
        idle(10);
        assertEquals(MainActivity.class.getName(), startedClass(screen));
        assertTrue(screen.isFinishing());
    }
}
