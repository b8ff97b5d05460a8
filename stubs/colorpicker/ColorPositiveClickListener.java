/* Stand-in for the colour-picker library's positive-button wrapper: hands the picked colour on. */
package colorpicker;

import android.content.DialogInterface;

import colorselection.OnColorSelectedListener;

public class ColorPositiveClickListener implements DialogInterface.OnClickListener {
    private final ColorPickerDialogBuilder builder;
    private final OnColorSelectedListener listener;

    public ColorPositiveClickListener(ColorPickerDialogBuilder builder, OnColorSelectedListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onColorSelected(builder.selectedColor);
    }
}
