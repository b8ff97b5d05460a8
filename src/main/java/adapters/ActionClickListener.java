/*
 * Dispatches one click to one of six behaviours picked by the mode fixed at construction, casting
 * the stored target to the type that mode expects. Mode 0 cancels a bottom sheet, 1 starts a
 * biometric prompt, 2 edits the digit list of a PIN screen, 3 empties a clearable text field, 4
 * forwards to an input's icon handler, and every other value flips password masking. A target
 * whose type does not match the mode throws ClassCastException on the first click, not at
 * construction. The listener keeps no state beyond its two final fields.
 */
package adapters;

import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.biometric.PromptInfo;
import androidx.biometric.BiometricFingerPrintCallback;

import app.todo.tasks.ui.BiometricFingerPrint;
import app.todo.tasks.ui.PinCodeActivity;

import auth.BiometricAuthenticator;

import executors.BiometricExecutors;

import inputs.ClearableEditor;
import inputs.InputAction;
import inputs.PasswordToggle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import sheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values above 4 and negative values both fall through to the
     * password toggle.
     */
    public final int mode;
    /**
     * Receives the click's effect; its runtime type must match mode, because each branch casts it
     * without checking.
     */
    public final Object target;

    public ActionClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        EditText editText;
        switch (this.mode) {
            case 0:
                ((BottomSheetDialog)this.target).cancel(); // -- show image meta tag dialog (tag category)
                break;
            case 1:
                final BiometricFingerPrint fingerPrintActivity = (BiometricFingerPrint) this.target; // -- BiometricFinger Print interface prompt info
                PromptInfo promptInfo = new PromptInfo();
                promptInfo.title = "Вход";
                promptInfo.negativeButtonText = "Отмена";
                // The result of build() replaces promptInfo, and that result is what authenticate
                // receives.
                promptInfo = promptInfo.build();
                Executor executor;
                // On API 28 and later the activity's main executor is used; older versions get a
                // HandlerExecutor posting to a Handler on the activity's main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    executor = BiometricExecutors.getMainExecutor(fingerPrintActivity);
                } else {
                    Handler handler = new Handler(fingerPrintActivity.getMainLooper());
                    executor = new androidx.biometric.HandlerExecutor(2, handler);
                }

                BiometricFingerPrintCallback authResultCallBack = new BiometricFingerPrintCallback(1, fingerPrintActivity);
                new BiometricAuthenticator(fingerPrintActivity, executor, authResultCallBack).authenticate(promptInfo); // -- call the showPrompt
                break;
            case 2:
                final PinCodeActivity pinCodeActivity = (PinCodeActivity)this.target; // -- start passcode lock window simulation
                // Digits are accepted while getEnteredCount() returns 3 or less; with a count of 3
                // one more press is still added, and once it reports 4 further digits are ignored
                // while the clear button keeps working.
                boolean canEnter = pinCodeActivity.getEnteredCount() <= 3;
                // The activity's own list is changed in place, so onPinChanged receives the same
                // list instance the activity holds.
                ArrayList<Integer> entered = pinCodeActivity.enteredPin;
                if (canEnter) {
                    // Each digit button is matched by view id; a press from any other view, such
                    // as the clear button, adds nothing but still reaches the log and onPinChanged
                    // below.
                    if (view.getId() == pinCodeActivity.binding.pinBtn1.getId()) {
                        entered.add(1);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn2.getId()) {
                        entered.add(2);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn3.getId()) {
                        entered.add(3);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn4.getId()) {
                        entered.add(4);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn5.getId()) {
                        entered.add(5);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn6.getId()) {
                        entered.add(6);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn7.getId()) {
                        entered.add(7);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn8.getId()) {
                        entered.add(8);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn9.getId()) {
                        entered.add(9);
                    } else if (view.getId() == pinCodeActivity.binding.pinBtn0.getId()) {
                        entered.add(0);
                    }

                    g2.Logger.log("getOnClickBtnNumPin: " + pinCodeActivity.getEnteredCount(),  new Throwable());
                    pinCodeActivity.onPinChanged(entered);
                }

                // This check runs whether or not canEnter held, so the last digit can be removed
                // even when input is blocked.
                if (view.getId() == pinCodeActivity.binding.pinBtnClear.getId()) {
                    // Removing at size - 1 drops the most recently added digit; the count check
                    // keeps this from running when nothing has been entered.
                    if (pinCodeActivity.getEnteredCount() != 0) {
                        g2.Logger.log("pinBtnClear: " + pinCodeActivity.getEnteredCount(), new Throwable());
                        int size = entered.size();
                        entered.remove(size - 1);
                        pinCodeActivity.onPinChanged(entered);
                    }
                }
                break;

            case 3:
                final ClearableEditor clearableEditor = (ClearableEditor)this.target;
                editText = clearableEditor.editText;
                // Without a field there is nothing to clear, and the icon state is not refreshed
                // either.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }

                    // Refreshing after the clear lets the icon reflect the now-empty text.
                    clearableEditor.refreshIconState();
                }
                break;

            case 4:
                InputAction inputAction = (InputAction)this.target;
                inputAction.onIconClick();
                break;

            default:
                // toggles between hidden and visible password, keeping the cursor
                final PasswordToggle passwordToggle = (PasswordToggle)this.target;
                EditText passwordText = passwordToggle.editText;
                if (passwordText != null) {
                    // The cursor position is read before the transformation method changes and
                    // restored afterwards.
                    int selection = passwordText.getSelectionEnd();
                    passwordText = passwordToggle.editText;
                    boolean isPassword = false;
                    if (passwordText != null) {
                        TransformationMethod method = passwordText.getTransformationMethod();
                        // Any transformation that is not a PasswordTransformationMethod, including
                        // null, counts as visible text, so this click masks it.
                        if (method instanceof PasswordTransformationMethod) {
                            isPassword = true;
                        }
                    }

                    if (isPassword) {
                        passwordText = passwordToggle.editText;
                        passwordText.setTransformationMethod(null);
                    } else {
                        passwordText = passwordToggle.editText;
                        passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // getSelectionEnd() returns -1 when the field has no selection; in that case
                    // the cursor is not restored.
                    if (selection >= 0) {
                        passwordToggle.editText.setSelection(selection);
                    }

                    passwordToggle.refreshIconState();
                }
                break;
        }

    }
}
