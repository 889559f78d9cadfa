// Stand-in for Compose text's AnnotatedString with its span ranges (TaggedRange), as TextBuilder builds it.
package app.core;

import java.util.List;

public final class StyledText implements CharSequence {
    public final String text;
    public final List spans;

    public StyledText(String text, List spans) {
        this.text = text;
        this.spans = spans.isEmpty() ? null : spans;
    }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int index) { return text.charAt(index); }
    @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    @Override public String toString() { return text; }
}
