/*
 * Takes the colour chosen in the picker and stores it as the background colour in the
 * "setCustomBg" preferences. It overwrites the image background entry with the text "null" and
 * shows a confirmation toast.
 */
package f2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.todo.tasks.R;
import app.todo.tasks.ui.category.Option;

import colorselection.OnColorSelectedListener;

import com.yandex.metrica.YandexMetrica;

public final class ColorPickedListener implements OnColorSelectedListener {

    private final Option option;

    public ColorPickedListener(Option option) {
        this.option = option;
    }

    public final void onColorSelected(int colorInt) {
        // Отчёт для яндекса
        YandexMetrica.reportEvent("Поменял фон [цвет]");

        // Also stores the preferences object on option, so Option holds the same instance that is
        // edited here.
        option.preferences = option.getSharedPreferences("setCustomBg", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = null;
        if (option.preferences != null) {
            editor = option.preferences.edit();
        }

        if (editor != null) {
            editor.putInt("color_background", colorInt);
        }

        if (editor != null) {
            // Writing "null" in the same edit replaces any earlier image entry together with the
            // new colour.
            editor.putString("image_background", "null");
        }

        if (editor != null) {
            // apply saves both keys in one asynchronous write.
            editor.apply();
        }

        Toast.makeText(option.getApplicationContext(), option.getString(R.string.set_color), Toast.LENGTH_SHORT).show();
    }
}
