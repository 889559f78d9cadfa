// Stand-in for Compose UI's TextStyle(color = ...) factory under another name; hands on to TextStyles.
package app.core;

public final class SpanStyles {
    public static TextAppearance create(TextAppearance base, long color, int mask) {
        return TextStyles.withColor(base, color, mask);
    }

    public static TextAppearance withWeight(FontWeight weight, long color) {
        return TextStyles.withWeight(weight, color);
    }

    public static TextAppearance styled(TextAppearance base, long color, int mask) {
        return TextStyles.withColor(base, color, mask);
    }
}
