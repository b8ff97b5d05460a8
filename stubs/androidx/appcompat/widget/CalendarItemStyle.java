/* Stand-in for Material's calendar item style: the item style's text colour. */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class CalendarItemStyle {
    public final int styleRes;
    public final ColorStateList textColor;

    public CalendarItemStyle(int styleRes, ColorStateList textColor) {
        this.styleRes = styleRes;
        this.textColor = textColor;
    }

    public static CalendarItemStyle create(Context context, int styleRes) {
        // Reads the text colour only, while Material's version also reads background, stroke,
        // shape and insets.
        TypedArray array = context.obtainStyledAttributes(styleRes, new int[]{android.R.attr.textColor});
        CalendarItemStyle style = new CalendarItemStyle(styleRes, array.getColorStateList(0));
        array.recycle();
        return style;
    }
}
