package app.core;

/** Stands in for Compose text's TextStyle: colour (a packed Color), font size (a packed TextUnit) and weight. */
public final class TextAppearance implements TextStyleSpec, TextOptions, TextStyle {
    public static final TextAppearance Default = new TextAppearance(ColorValue.UNSPECIFIED, 0L, null);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    /** The same colour, size and weight as a span style. */
    public final SpanAttributes spanStyle;

    public TextAppearance(long color, long fontSize, FontWeight fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.spanStyle = new SpanAttributes(() -> color, fontSize, fontWeight);
    }

    /** TextStyle.copy$default: a bit set in mask keeps the style's own value for that parameter. */
    public static TextAppearance copy(TextAppearance style, long color, long fontSize, FontWeight fontWeight,
            int fontStyle, int fontSynthesis, long letterSpacing, int mask) {
        // fontStyle, fontSynthesis and letterSpacing are dropped, while Compose's TextStyle.copy
        // carries them into the new style.
        return new TextAppearance((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
