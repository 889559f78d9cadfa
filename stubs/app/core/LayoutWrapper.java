// Stand-in for Compose text's platform TextLayout: with no fonts, a character is one unit wide and text runs left to right.
package app.core;

public final class LayoutWrapper {
    private final TextLayout lines;

    public LayoutWrapper(TextLayout lines) {
        this.lines = lines;
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        int line = lines.getLineForOffset(offset);
        return offset - (line == 0 ? 0 : lines.getLineEnd(line - 1, false));
    }

    /** Left-to-right text only, so the secondary position is the primary one. */
    public float secondaryHorizontal(int offset, boolean upstream) {
        return primaryHorizontal(offset, upstream);
    }
}
