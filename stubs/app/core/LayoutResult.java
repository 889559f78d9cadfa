// Stand-in for Compose text's TextLayoutResult: the text's layout; the stand-in lays text out left to right.
package app.core;

public class LayoutResult {
    public final TextLayout layout;
    /** The same layout under the name the text-selection code reads. */
    public final TextLayout multiParagraph;
    /** The same layout as the selection delegate reads it. */
    public final TextLayout paragraphs;
    /** What was laid out. */
    public final TextLayoutInput layoutInput;
    /** Width (widest line, one unit a character) in the high 32 bits, height (one unit a line) in the low ones. */
    public final long size;

    public LayoutResult(TextLayout layout) {
        this.layout = layout;
        this.multiParagraph = layout;
        this.paragraphs = layout;
        this.layoutInput = new TextLayoutInput(new AnnotatedString(layout.text));
        int width = 0;
        for (int line = 0; line < layout.lineCount; line++) {
            int start = line == 0 ? 0 : layout.getLineEnd(line - 1, false);
            width = Math.max(width, layout.getLineEnd(line, true) - start);
        }
        this.size = ((long) width << 32) | layout.lineCount;
    }

    /**
     * Both direction queries give Ltr for every offset, while Compose's TextLayoutResult gives Rtl
     * inside right-to-left text.
     */
    public LayoutDirection runDirection(int offset) {
        return LayoutDirection.Ltr;
    }

    public LayoutDirection paragraphDirection(int offset) {
        return LayoutDirection.Ltr;
    }

    /** The start offset of line. */
    public int getLineStart(int line) {
        return line == 0 ? 0 : layout.getLineEnd(line - 1, false);
    }
}
