/*
 * Builds two shared constants at class load: a text style from the empty default token, and
 * selection colors that pair one color with a 0.4-alpha variant of it.
 */
package app.core;

public abstract class ThemeColors {
    public static final ThemeTextStyle baseStyle;
    public static final SelectionColors selectionColors;

    static {
        LocalDefaultValue localDefaultValue = LocalDefaultValue.EMPTY_TOKEN;
        baseStyle = new ThemeTextStyle(localDefaultValue);
        long color = ColorValues.fromArgb(4282550004L);
        selectionColors = new SelectionColors(color, ColorBlend.withAlpha(color, 0.4f));
    }
}
