/*
 * Dispatches clicks on the options screen by mode. Mode 0 launches the image picker with the input
 * already held by option. Mode 1 builds and shows a windowed colour picker, whose positive button
 * passes the chosen colour through ColorPositiveClickListener to ColorPickedListener. Mode 2
 * applies the dark-mode switch's current state. Any other mode first flips the switch, so a click
 * on the row works like a click on the switch itself.
 */
package f2;

import android.view.View;

import alert.DialogParams;

import app.todo.tasks.R;
import app.todo.tasks.ui.category.Option;

import colorpicker.ColorPickerDialogBuilder;
import colorpicker.ColorPositiveClickListener;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.yandex.metrica.YandexMetrica;

import databinding.OptionBinding;

import adapters.DialogDismissClickListener;

public final class OptionClickListener implements View.OnClickListener {

    private final int mode;
    private final Option option;

    public OptionClickListener(Option option, int mode) {
        this.mode = mode;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:// Фон из фото

                // Отчёт для яндекса
                YandexMetrica.reportEvent("Начал менять фон/фото (Настройки)");

                option.imagePickerLauncher.launch(option.imagePickerInput);
                break;

            case 1: // Фон цветом
                YandexMetrica.reportEvent("Начал менять фон/цвет (Настройки)");
                ColorPickerDialogBuilder colorPicker = new ColorPickerDialogBuilder(option);

                // Shows the picker as a dialog, not full screen.
                colorPicker.fullScreen = false;

                // Передаём заголовок
                colorPicker.setTitle(option.getResources().getString(R.string.colorPickerTitle));

                // Ставим ок при нажатие
                String positiveText = option.getResources().getString(R.string.colorPickerPositiveButton);
                ColorPickedListener colorPickedListener = new ColorPickedListener(option);
                ColorPositiveClickListener positiveListener = new ColorPositiveClickListener(colorPicker, colorPickedListener);
                // The positive button is set by writing the dialog params directly, while the
                // negative button uses a setter.
                DialogParams params = colorPicker.params;
                params.positiveButtonText = positiveText;
                params.positiveButtonListener = positiveListener;

                // Ставим отмену при нажатие
                colorPicker.setNegativeButton(option.getResources().getString(R.string.colorPickerNegativeButton), new DialogDismissClickListener(1));

                colorPicker.create().show();
                break;

            case 2: // Авто/Ночь
                OptionBinding binding = option.binding;
                SwitchMaterial autoDarkMode = binding.darkModeSwitch;
                // A switch toggles itself before its click listener runs, so isChecked already
                // gives the new state here.
                option.setDarkMode(autoDarkMode.isChecked());
                break;

            default: // Нажатие на строку переключает тот же переключатель
                SwitchMaterial darkModeSwitch = option.binding.darkModeSwitch;
                // The row does not toggle the switch, so it is flipped by hand. For example, off
                // becomes on and then setDarkMode(true) is called.
                darkModeSwitch.setChecked(!darkModeSwitch.isChecked());
                option.setDarkMode(option.binding.darkModeSwitch.isChecked());
                break;
        }
    }

}
