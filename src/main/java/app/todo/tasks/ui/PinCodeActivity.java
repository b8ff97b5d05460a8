/*
 * Runs the PIN lock screen: a keypad, four progress dots, and an optional biometric prompt shown
 * as soon as the screen is created. Each key gets its own listener from createKeyListener, and
 * onPinChanged then updates the dots and caches each digit in a field. When the fourth digit
 * arrives, the digits are folded into one integer. On first use that integer is saved as the PIN;
 * later it is compared with the saved one. The flag and PIN live in the "sp_to_do_app"
 * preferences, which decide both the title text and whether a full entry creates or checks a PIN.
 */
package app.todo.tasks.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.activity.DelayedScreenStep;
import androidx.biometric.HandlerExecutor;
import androidx.biometric.BiometricManager;
import androidx.biometric.PromptInfo;

import app.todo.tasks.R;

import com.yandex.metrica.PinVibration;

import e.BaseActivity;
import auth.BiometricAuthenticator;

import e2.FingerprintAuthCallback;

import g2.Logger;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import executors.BiometricExecutors;

import o2.BiometricHost;

import adapters.ActionClickListener;

import x1.ActivityPinCodeBinding;

public class PinCodeActivity extends BaseActivity {

    /**
     * Default returned when no PIN has been stored, so a full entry is compared against 0 in that
     * case.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Its size, not the list passed to onPinChanged, decides which dot state and which digit slot
     * onPinChanged uses.
     */
    public final ArrayList<Integer> enteredPin = new ArrayList<>();
    public ActivityPinCodeBinding binding;
    public Vibrator vibrator;
    public Integer pinValue;
    /**
     * Digits cached one per call, so all four must have been set by earlier calls before the
     * fourth-digit case combines them.
     */
    public Integer firstDigit, secondDigit, thirdDigit, fourthDigit;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPinCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).hide();

        // The title switches to the create prompt until a PIN has been saved once.
        if (!getSharedPreferences("sp_to_do_app", MODE_PRIVATE).getBoolean("create_pin_code_app", false)) {
            binding.titleState.setText(R.string.create_pin_code);
        }

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Every key, including clear, gets a separate listener instance built the same way.
        binding.pinBtn1.setOnClickListener(createKeyListener());
        binding.pinBtn2.setOnClickListener(createKeyListener());
        binding.pinBtn3.setOnClickListener(createKeyListener());
        binding.pinBtn4.setOnClickListener(createKeyListener());
        binding.pinBtn5.setOnClickListener(createKeyListener());
        binding.pinBtn6.setOnClickListener(createKeyListener());
        binding.pinBtn7.setOnClickListener(createKeyListener());
        binding.pinBtn8.setOnClickListener(createKeyListener());
        binding.pinBtn9.setOnClickListener(createKeyListener());
        binding.pinBtn0.setOnClickListener(createKeyListener());
        binding.pinBtnClear.setOnClickListener(createKeyListener());

        //todo: подключаем биометрию
        BiometricHost organizationBiometricLogin = new BiometricHost(this, 2);

        //todo: проверяем наличие поддержки биометрических средств ввода данных
        boolean biometricAuthIsAvailable = new BiometricManager(organizationBiometricLogin).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
        // The prompt is only started when the device reports it can authenticate now; otherwise
        // the keypad is the only way in.
        if (biometricAuthIsAvailable) {

            //todo: Создаём конфигурацию окна диалога запроса данных у пользователя и устанавливаем заголовок и текст кнопки отмены
            PromptInfo promptInfoBuilder = new PromptInfo();
            promptInfoBuilder.title = "Вход";
            promptInfoBuilder.negativeButtonText = "Отмена";
            PromptInfo promptInfo = promptInfoBuilder.build();

            BiometricAuthenticator biometricAuthenticator = null;
            //todo: Создаём исполнитель колбэков, указывающих результаты проверки, в главном потоке
            final Executor executor;
            // From Android P a platform main-thread executor is used; older versions wrap a
            // Handler on the main looper, so callbacks run on the UI thread either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                executor = BiometricExecutors.getMainExecutor(this);
            } else {
                Looper mainLooper = getMainLooper();
                executor = new HandlerExecutor(2, new Handler(mainLooper));
            }
            // Authentication results go to the FingerprintAuthCallback, not back into
            // onPinChanged.
            biometricAuthenticator = new BiometricAuthenticator(this, executor, new FingerprintAuthCallback(this, this));

            //todo: запускаем биометрическую проверку пользователя
            biometricAuthenticator.authenticate(promptInfo);
        }
    }

    public ActionClickListener createKeyListener() {
        return new ActionClickListener(2, this);
    }

    public int getEnteredCount() {
        return enteredPin.size();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceType"})
    public void onPinChanged(ArrayList<Integer> passNumber) {
        Logger.log("passNumber: " + passNumber, new Throwable());
        // With no digits entered, the first three dots go inactive here and the fourth one is
        // reset at the end of the method.
        if (getEnteredCount() == 0) {
            binding.pinPoint1.setBackgroundResource(R.drawable.pin_code_circle_inactive);
            binding.pinPoint2.setBackgroundResource(R.drawable.pin_code_circle_inactive);
            binding.pinPoint3.setBackgroundResource(R.drawable.pin_code_circle_inactive);
        } else {
            switch (getEnteredCount()) {
                default:
                    // Counts above four return without touching any dot.
                    return;

                case 1:
                    firstDigit = passNumber.get(0);
                    binding.pinPoint1.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint2.setBackgroundResource(R.drawable.pin_code_circle_inactive);
                    binding.pinPoint3.setBackgroundResource(R.drawable.pin_code_circle_inactive);
                    // Cases one to three break so that the code after the switch still resets the
                    // fourth dot.
                    break;
                case 2:
                    secondDigit = passNumber.get(1);
                    binding.pinPoint1.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint2.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint3.setBackgroundResource(R.drawable.pin_code_circle_inactive);
                    break;
                case 3:
                    thirdDigit = passNumber.get(2);
                    binding.pinPoint1.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint2.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint3.setBackgroundResource(R.drawable.pin_code_circle_active);
                    break;

                case 4:
                    fourthDigit = passNumber.get(3);
                    binding.pinPoint1.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint2.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint3.setBackgroundResource(R.drawable.pin_code_circle_active);
                    binding.pinPoint4.setBackgroundResource(R.drawable.pin_code_circle_active);

                    // Folds the digits in base ten, e.g. 1,2,3,4 gives ((1*10+2)*10+3)*10+4 =
                    // 1234; a leading zero drops out, so 0,4,5,6 is stored as 456.
                    this.pinValue = ((firstDigit * 10 + secondDigit) * 10 + thirdDigit) * 10 + fourthDigit;

                    // First full entry: the flag and the PIN are saved with apply, which writes
                    // asynchronously, and then the main screen opens.
                    if (!getSharedPreferences("sp_to_do_app", MODE_PRIVATE).getBoolean("create_pin_code_app", false)) {
                        getSharedPreferences("sp_to_do_app", MODE_PRIVATE).edit().putBoolean("create_pin_code_app", true).apply();
                        getSharedPreferences("sp_to_do_app", MODE_PRIVATE).edit().putInt("pin_code_app", this.pinValue).apply();
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    } else {
                        // The stored int is compared with the unboxed pinValue; on a match the
                        // lock screen closes into the main screen.
                        if (getSharedPreferences("sp_to_do_app", MODE_PRIVATE).getInt("pin_code_app", INITIAL_VALUE) == pinValue) {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        } else {
                            //todo: Создание Handler в главном потоке
                            Handler handler = new Handler(getMainLooper());
                            //todo: Используем метод postDelayed
                            handler.postDelayed(new DelayedScreenStep(5, this), 1500);

                            //todo: VibrationEffect доступен только начиная с API 26
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(PinVibration.wrongPin());
                            }

                            binding.titleState.setText(R.string.not_correct_pin_code);
                            // -65536 is the ARGB value of opaque red, the same as Color.RED.
                            binding.titleState.setTextColor(-65536);
                            // Clear stays disabled after a wrong entry and is not re-enabled in
                            // this method.
                            binding.pinBtnClear.setEnabled(false);

                        }
                    }
                    return;
            }
        }
        binding.pinPoint4.setBackgroundResource(R.drawable.pin_code_circle_inactive);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
