package app.core;

import java.text.BreakIterator;

/**
 * Stands in for Compose UI's TextLayoutResult under its short name, as selection reads it: the laid
 * out text and its word boundaries (no glyph layout).
 */
public class mt3 {
    public final String text;

    public mt3(String text) {
        this.text = text;
    }

    /** getWordBoundary: the word (or gap) at offset as a packed text range (start high, end low). */
    public long offsetAt(int offset) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int at = Math.max(0, Math.min(offset, text.length()));
        int start;
        int end;
        if (at == text.length()) {
            start = at == 0 ? 0 : words.preceding(at);
            end = at;
        } else {
            start = words.isBoundary(at) ? at : words.preceding(at);
            end = words.following(at);
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
