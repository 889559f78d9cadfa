// Stand-in for Compose foundation's computeSizeForDefaultText: the size of a sample text laid out in a style, measured
// with Android's own text paint (the style's size in sp, the density's scale and the resolved typeface).
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextSizeMeasurer {
    /** The text whose lines are measured: ten capital H. */
    public static final String sampleText = "HHHHHHHHHH";

    private TextSizeMeasurer() {
    }

    /** The packed size (width in the high 32 bits, height in the low) of text, at most maxLines lines, in pixels. */
    public static long measure(TextStyle style, Density density, FontResolver resolver, String text, int maxLines) {
        TextAppearance s = style instanceof TextAppearance ? (TextAppearance) style : TextAppearance.Default;
        // A packed TextUnit: type 1 is sp, 2 em (of the default 14 sp); unspecified is the default size.
        long type = s.fontSize >>> 32;
        float size = Float.intBitsToFloat((int) s.fontSize);
        float sp = type == 1 ? size : type == 2 ? size * 14f : 14f;
        TextPaint paint = new TextPaint();
        paint.setTextSize(sp * density.getFontScale() * density.getDensity());
        SpanAttributes span = s.spanStyle;
        Object typeface = resolver.resolve(span.fontFamily, s.fontWeight == null ? FontWeight.Normal : s.fontWeight,
                span.fontStyle != null ? span.fontStyle.value : 0, span.fontSynthesis != null ? span.fontSynthesis.value : 65535);
        if (typeface instanceof State && ((State) typeface).getValue() instanceof Typeface) {
            paint.setTypeface((Typeface) ((State) typeface).getValue());
        }
        String[] lines = text.split("\n", -1);
        int count = Math.min(lines.length, maxLines);
        float width = 0f;
        for (int i = 0; i < count; i++) {
            width = Math.max(width, paint.measureText(lines[i]));
        }
        // Height is the paint's font spacing per line; the style's line height, letter spacing and
        // other settings are not applied.
        int height = (int) Math.ceil(count * paint.getFontSpacing());
        return ((long) Math.ceil(width) << 32) | (height & 0xffffffffL);
    }
}
