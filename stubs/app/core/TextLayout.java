// Stand-in for Compose text's MultiParagraph: the laid-out lines of a text; with no fonts, one unit per character and a line per '\n'.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TextLayout {
    public final String text;
    public final int lineCount;
    private final List<Integer> lineStarts = new ArrayList<>();

    public TextLayout(String text) {
        this.text = text;
        lineStarts.add(0);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                lineStarts.add(i + 1);
            }
        }
        this.lineCount = lineStarts.size();
    }

    public int getLineForOffset(int offset) {
        int line = 0;
        while (line + 1 < lineCount && lineStarts.get(line + 1) <= offset) {
            line++;
        }
        return line;
    }

    public float getLineLeft(int line) {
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
