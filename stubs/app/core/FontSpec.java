// Stand-in for the value TextLayoutSpec's getFontFamily gives (Compose's lazy-layout collection info); the text-style
// helpers PlayerControlsOverlay calls under the same R8-merged name belong here too.
package app.core;

public class FontSpec {

    /** TextStyle(fontWeight = weight), the other parameters at their defaults. */
    public static TextAppearance withWeight(FontWeight weight, long fontSize, int mask) {
        return new TextAppearance(ColorValue.UNSPECIFIED, fontSize, weight);
    }

    /** TextStyle(color = color, fontWeight = weight). */
    public static TextAppearance withColor(FontWeight weight, long color) {
        return new TextAppearance(color, 0L, weight);
    }
}
