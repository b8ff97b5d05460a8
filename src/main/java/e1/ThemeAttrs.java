/*
 * Holds a one-element array of attribute resource ids for styled lookups.
 */
package e1;

public abstract class ThemeAttrs {
    public static final int[] themeAttrIds = {2130968990};
}
