/*
 * Stand-in for the colour-picker library's ColorPickerDialogBuilder: an AlertDialog of a few colour
 * swatches; a tap picks one, and the positive button from params hands it on.
 */
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import alert.DialogParams;

public class ColorPickerDialogBuilder {
    /**
     * Only these six fixed colours can be picked, while the library's builder offers a colour
     * wheel with lightness and alpha sliders.
     */
    private static final int[] COLORS = {0xFFFFFFFF, 0xFFFFF59D, 0xFFA5D6A7, 0xFF90CAF9, 0xFFF48FB1, 0xFF424242};

    private final AlertDialog.Builder builder;
    public boolean fullScreen;
    public final DialogParams params = new DialogParams();
    public int selectedColor = COLORS[0];

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ColorPickerDialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog create() {
        Context context = builder.getContext();
        LinearLayout swatches = new LinearLayout(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setAlpha(color == selectedColor ? 1f : 0.5f);
            swatch.setOnClickListener(v -> {
                selectedColor = color;
                for (int i = 0; i < swatches.getChildCount(); i++) {
                    swatches.getChildAt(i).setAlpha(swatches.getChildAt(i) == v ? 1f : 0.5f);
                }
            });
            swatches.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        builder.setView(swatches);
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        return builder.create();
    }
}
