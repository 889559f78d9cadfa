// Stand-in for Compose text's TextStyle under another name: TextAppearance is one, and create is its copy.
package app.core;

public interface TextStyleSpec {
    static TextAppearance create(TextAppearance style, long color, long fontSize, FontWeight fontWeight, int fontStyle,
            int fontSynthesis, long lineHeight, int mask) {
        return TextAppearance.copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, lineHeight, mask);
    }

    static TextAppearance of(TextAppearance style, long color, long fontSize, FontWeight fontWeight, int fontStyle,
            int fontSynthesis, long lineHeight, int mask) {
        return create(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, lineHeight, mask);
    }
}
