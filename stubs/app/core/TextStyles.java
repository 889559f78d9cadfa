package app.core;

/** Stands in for the text-style factories: a default style with a weight or a colour. */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextAppearance withWeight(FontWeight weight, long color) {
        return new TextAppearance(color, 0L, weight);
    }

    /** A style with this colour; base null means the default style. */
    public static TextAppearance withColor(TextAppearance base, long color, int mask) {
        TextAppearance b = base == null ? TextAppearance.Default : base;
        return new TextAppearance(color, b.fontSize, b.fontWeight);
    }

    /** resolveDefaults: the style with its unset parts at their defaults (a style that is none of the app's is the default one). */
    public static TextAppearance resolveDefaults(TextStyle style, LayoutDirection direction) {
        // Returns the style unchanged and ignores direction, where Compose's resolveDefaults fills
        // in unset parts.
        return style instanceof TextAppearance ? (TextAppearance) style : TextAppearance.Default;
    }
}
