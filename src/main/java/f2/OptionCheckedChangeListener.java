/*
 * Saves radio-button choices from the options screen into the "setCustomBg" preferences, with mode
 * picking which group it serves. Mode 0 maps the checked theme button to a themeColor string. Any
 * other mode maps the column buttons to the int setNumColumn. Both branches store the preferences
 * object on option, report a metrics event and show a toast, even when no key was written.
 */
package f2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.todo.tasks.R;
import app.todo.tasks.ui.category.Option;

import com.yandex.metrica.YandexMetrica;

public final class OptionCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 for the theme group; any other value for the column-count group.
     */
    private final int mode;
    private final Option option;

    public OptionCheckedChangeListener(Option option, int mode) {
        this.mode = mode;
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch(mode) {

            case 0: // Тема

                SharedPreferences sharedPreferences = option.getSharedPreferences("setCustomBg", Context.MODE_PRIVATE);
                option.preferences = sharedPreferences;

                // Each button id maps to one stored value. For example, custom_theme_4 saves
                // "default_theme", not "custom_theme_4". An id outside these four writes nothing,
                // but the event and the toast below still happen.
                if (checkedId == R.id.custom_theme_1) {
                    sharedPreferences.edit().putString("themeColor", "custom_theme_1").apply();
                } else if (checkedId == R.id.custom_theme_2) {
                    sharedPreferences.edit().putString("themeColor", "custom_theme_2").apply();
                } else if (checkedId == R.id.custom_theme_3) {
                    sharedPreferences.edit().putString("themeColor", "custom_theme_3").apply();
                } else if (checkedId == R.id.custom_theme_4) {
                    sharedPreferences.edit().putString("themeColor", "default_theme").apply();
                }

                // Отчёт для яндекса
                YandexMetrica.reportEvent("Поменял тему прилы");

                Toast.makeText(option.getApplicationContext(), option.getString(R.string.theme_changed), Toast.LENGTH_SHORT).show();
                break;

            default: // Количество колонок
                SharedPreferences columnPreferences = option.getSharedPreferences("setCustomBg", Context.MODE_PRIVATE);
                option.preferences = columnPreferences;

                // Only 1 or 2 can be saved; any other checked id leaves the earlier setNumColumn
                // value in place.
                if (checkedId == R.id.number_column_1) {
                    columnPreferences.edit().putInt("setNumColumn", 1).apply();
                } else if (checkedId == R.id.number_column_2) {
                    columnPreferences.edit().putInt("setNumColumn", 2).apply();
                }

                // Отчёт для яндекса
                YandexMetrica.reportEvent("Поменял количество колонок");

                // The toast confirms the change even if neither column id matched.
                Toast.makeText(option.getApplicationContext(), option.getString(R.string.column_changed), Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
