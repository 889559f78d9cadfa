// Stand-in for Compose text's platform TextLayout: with no fonts, a character is one unit wide and text runs left to right.
package app.core;

public final class LayoutWrapper {
    private final TextLayout lines;
    /** Space above the first line. */
    public int topOffset;

    public LayoutWrapper(TextLayout lines) {
        this.lines = lines;
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        // Ignores upstream, which in Compose's TextLayout picks the previous line's end for an
        // offset at a line break.
        int line = lines.getLineForOffset(offset);
        return offset - (line == 0 ? 0 : lines.getLineEnd(line - 1, false));
    }

    /** Left-to-right text only, so the secondary position is the primary one. */
    public float secondaryHorizontal(int offset, boolean upstream) {
        return primaryHorizontal(offset, upstream);
    }

    public String text() {
        return lines.text;
    }

    /** The selection's outline from start to end: one rectangle a line, a character and a line one unit each. */
    public void getSelectionPath(int start, int end, android.graphics.Path path) {
        for (int line = lines.getLineForOffset(start); line <= lines.getLineForOffset(end); line++) {
            int lineStart = line == 0 ? 0 : lines.getLineEnd(line - 1, false);
            int from = Math.max(start, lineStart);
            int to = Math.min(end, lines.getLineEnd(line, true));
            if (from < to) {
                path.addRect(from - lineStart, line, to - lineStart, line + 1, android.graphics.Path.Direction.CW);
            }
        }
    }
}
