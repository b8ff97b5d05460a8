/* Stand-in for Material's calendar item style (create is b): the item style's text colour. */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class s_2 {
    public final int styleRes;
    public final ColorStateList textColor;

    public s_2(int styleRes, ColorStateList textColor) {
        this.styleRes = styleRes;
        this.textColor = textColor;
    }

    public static s_2 b(Context context, int styleRes) {
        TypedArray array = context.obtainStyledAttributes(styleRes, new int[]{android.R.attr.textColor});
        s_2 style = new s_2(styleRes, array.getColorStateList(0));
        array.recycle();
        return style;
    }
}
