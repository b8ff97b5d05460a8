package app.todo.tasks.ui.category;

import android.app.UiModeManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import app.input.ContentResultHandler;

import com.canhub.cropper.CropImageContract;

import crop.ImageCropRequest;

import databinding.OptionBinding;

import e.BaseActivity;

import f2.OptionCheckedChangeListener;
import f2.OptionClickListener;

/**
 * The options: theme, column count, background photo or colour, dark mode. All are kept in the
 * "setCustomBg" preferences that the main screen reads.
 */
public class Option extends BaseActivity {

    public Uri backgroundImage;
    public SharedPreferences preferences;
    public OptionBinding binding;
    public final ActivityResultLauncher<ImageCropRequest> imagePickerLauncher =
            registerForActivityResult(new CropImageContract(), new ContentResultHandler(2, this));
    // No image given: the cropper asks for camera or gallery; its default options.
    public final ImageCropRequest imagePickerInput = new ImageCropRequest(null, null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OptionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        preferences = getSharedPreferences("setCustomBg", MODE_PRIVATE);
        binding.darkModeSwitch.setChecked(preferences.getBoolean("darkMode", false));

        binding.themeGroup.setOnCheckedChangeListener(new OptionCheckedChangeListener(this, 0));
        binding.columnGroup.setOnCheckedChangeListener(new OptionCheckedChangeListener(this, 1));
        binding.photoBackground.setOnClickListener(new OptionClickListener(this, 0));
        binding.colorBackground.setOnClickListener(new OptionClickListener(this, 1));
        binding.darkModeSwitch.setOnClickListener(new OptionClickListener(this, 2));
        binding.darkModeRow.setOnClickListener(new OptionClickListener(this, 3));
    }

    /** Stores the choice and sets the app's night mode (on by the switch, else the system's). */
    public void setDarkMode(boolean dark) {
        preferences = getSharedPreferences("setCustomBg", MODE_PRIVATE);
        preferences.edit().putBoolean("darkMode", dark).apply();
        if (Build.VERSION.SDK_INT >= 31) {
            ((UiModeManager) getSystemService(UI_MODE_SERVICE)).setApplicationNightMode(
                    dark ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_AUTO);
        }
    }
}
