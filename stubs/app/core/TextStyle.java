// Stand-in for Compose text's TextStyle under its own name; create is TextStyle.copy$default.
package app.core;

public interface TextStyle extends TextOptions {
    static TextAppearance create(TextAppearance style, long color, long fontSize, FontWeight fontWeight,
            int fontStyle, int fontSynthesis, long letterSpacing, int mask) {
        return TextAppearance.copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, letterSpacing, mask);
    }
}
