/* Stand-in for the Kotlin parameter null check and Material's theme attribute lookup (resolveOrThrow). */
package utils;

import android.content.Context;
import android.util.TypedValue;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Note the order: the parameter's name comes first. */
    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** The theme's value for attr; throws when the theme does not set it. */
    public static TypedValue resolveAttributeOrThrow(Context context, String componentName, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(componentName + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
