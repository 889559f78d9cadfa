// Stand-in for Compose text's MultiParagraph: the laid-out lines of a text; with no fonts, one unit per character and a line per '\n'.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TextLayout {
    public final String text;
    public final int lineCount;
    private final List<Integer> lineStarts = new ArrayList<>();
    /** One paragraph over the whole text. */
    public final ArrayList<ParagraphInfo> paragraphs = new ArrayList<>();
    public final ParagraphIntrinsics intrinsics;

    /**
     * Lines break only at '\n'; no width wraps a line, unlike MultiParagraph.
     */
    public TextLayout(String text) {
        this.text = text;
        lineStarts.add(0);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lineStarts.add(i + 1);
            }
        }
        this.lineCount = lineStarts.size();
        this.height = lineCount;
        this.intrinsics = new ParagraphIntrinsics(new hg(text));
        paragraphs.add(new ParagraphInfo(new ParagraphImpl(new LayoutWrapper(this)), 0, text.length()));
    }

    public int lineForOffset(int offset) {
        return getLineForOffset(offset);
    }

    public void checkOffset(int offset) {
        if (offset < 0 || offset > text.length()) {
            throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + text.length() + "]");
        }
    }

    /** A line is one unit high. */
    public float lineBottom(int line) {
        return line + 1;
    }

    /** No line limit, so no line is cut off; the text is one unit a line high. */
    public final boolean didExceedMaxLines = false;
    public final float height;

    public float lineTop(int line) {
        return line;
    }

    public int lineForVerticalPosition(int y) {
        return Math.max(0, Math.min(y, lineCount - 1));
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return getLineEnd(line, visibleEnd);
    }

    public int getLineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineCount && lineStarts.get(line + 1) <= offset) {
            line++;
        }
        return line;
    }

    public float getLineLeft(int line) {
        // Every line starts at x 0, whatever the text's direction or alignment.
        return 0f;
    }

    /** The end of the line, past its '\n' unless visibleEnd. */
    public int getLineEnd(int line, boolean visibleEnd) {
        int end = line + 1 < lineCount ? lineStarts.get(line + 1) : text.length();
        return visibleEnd && end > 0 && end <= text.length() && text.charAt(end - 1) == '\n' ? end - 1 : end;
    }

    /** The offset at x on the first line. */
    public int getOffsetForHorizontal(float x) {
        return Math.max(0, Math.min(Math.round(x), getLineEnd(0, true)));
    }
}
