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

import com.google.android.material.button.MaterialButton;

import executors.BiometricExecutors;

import inputs.ClearableEditor;
import inputs.InputAction;
import inputs.PasswordToggle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import sheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * mode decides how target is cast. 0 is BottomSheetDialog, 1 is BiometricFingerPrint, 2 is
     * PinCodeActivity, 3 is ClearableEditor, 4 is InputAction, and any other value is
     * PasswordToggle. A mismatch throws ClassCastException on click.
     */
    public final int mode;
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
                final BiometricFingerPrint mainActivity = (BiometricFingerPrint) this.target; // -- BiometricFinger Print interface prompt info
                PromptInfo promptInfo = new PromptInfo();
                promptInfo.title = "Вход";
                promptInfo.negativeButtonText = "Отмена";
                promptInfo = promptInfo.build();
                Executor executor;
                // From API 28 the platform main executor is used. Below that, a Handler on the
                // activity's main looper is passed in instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    executor = BiometricExecutors.getMainExecutor(mainActivity);
                } else {
                    Handler handler = new Handler(mainActivity.getMainLooper());
                    executor = new androidx.biometric.HandlerExecutor(2, handler);
                }

                BiometricFingerPrintCallback authResultCallBack = new BiometricFingerPrintCallback(1, mainActivity);
                new BiometricAuthenticator(mainActivity, executor, authResultCallBack).authenticate(promptInfo); // -- call the showPrompt
                break;
            case 2:
                final PinCodeActivity create = (PinCodeActivity)this.target; // -- start passcode lock window simulation
                // Digits are accepted only while getEnteredCount() is 3 or less. It is read once,
                // before the new digit is added.
                boolean canEnter = create.getEnteredCount() <= 3;
                ArrayList<Integer> entered = create.enteredPin;
                if (canEnter) {
                    // Buttons are matched by view id. A click from any other view adds nothing but
                    // still reports the current PIN.
                    if (view.getId() == ((MaterialButton)create.binding.pinBtn1).getId()) {
                        entered.add(1);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn2).getId()) {
                        entered.add(2);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn3).getId()) {
                        entered.add(3);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn4).getId()) {
                        entered.add(4);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn5).getId()) {
                        entered.add(5);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn6).getId()) {
                        entered.add(6);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn7).getId()) {
                        entered.add(7);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn8).getId()) {
                        entered.add(8);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn9).getId()) {
                        entered.add(9);
                    } else if (view.getId() == ((MaterialButton)create.binding.pinBtn0).getId()) {
                        entered.add(0);
                    }

                    g2.Logger.log("getOnClickBtnNumPin: " + create.getEnteredCount(),  new Throwable());
                    create.onPinChanged(entered);
                }

                // Clear is checked separately from canEnter, so it still works after the digit
                // limit is reached.
                if (view.getId() == ((MaterialButton)create.binding.pinBtnClear).getId()) {
                    if (create.getEnteredCount() != 0) {
                        g2.Logger.log("pinBtnClear: " + create.getEnteredCount(), new Throwable());
                        int size = entered.size();
                        // Removes the last digit. A non-zero getEnteredCount() with an empty list
                        // would make remove(-1) throw.
                        entered.remove(size - 1);
                        create.onPinChanged(entered);
                    }
                }
                break;

            case 3:
                final ClearableEditor ss = (ClearableEditor)this.target;
                editText = ss.editText;
                // Both the field and its text may be null. The icon is refreshed only when a field
                // exists.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }

                    ss.refreshIconState();
                }
                break;

            case 4:
                InputAction t = (InputAction)this.target;
                t.onIconClick();
                break;

            default:
                // toggles between hidden and visible password, keeping the cursor
                final PasswordToggle mImageView = (PasswordToggle)this.target;
                EditText passwordText = mImageView.editText;
                if (passwordText != null) {
                    // Swapping the transformation moves the cursor, so the selection end is saved
                    // first. A value of -1 means no cursor and is not restored.
                    int selection = passwordText.getSelectionEnd();
                    passwordText = mImageView.editText;
                    boolean isPassword = false;
                    if (passwordText != null) {
                        TransformationMethod method = passwordText.getTransformationMethod();
                        if (method instanceof PasswordTransformationMethod) {
                            isPassword = true;
                        }
                    }

                    // Masked text becomes plain; anything else becomes masked.
                    if (isPassword) {
                        passwordText = mImageView.editText;
                        passwordText.setTransformationMethod(null);
                    } else {
                        passwordText = mImageView.editText;
                        passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selection >= 0) {
                        mImageView.editText.setSelection(selection);
                    }

                    // Refreshed after the swap so the icon shows the new state.
                    mImageView.refreshIconState();
                }
                break;
        }

    }
}
