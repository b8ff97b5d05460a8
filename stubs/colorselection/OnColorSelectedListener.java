/* Stand-in for the colour-picker library's OnColorSelectedListener. */
package colorselection;

public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
