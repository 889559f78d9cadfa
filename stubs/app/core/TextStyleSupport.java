// Stand-in for the text-style factories under another holder name: see TextStyles.
package app.core;

public final class TextStyleSupport {
    private TextStyleSupport() {
    }

    public static TextAppearance plain(TextAppearance base, long color, int mask) {
        return TextStyles.withColor(base, color, mask);
    }

    public static TextAppearance weighted(FontWeight weight, long color) {
        return TextStyles.withWeight(weight, color);
    }
}
