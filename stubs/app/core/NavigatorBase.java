// Stand-in for Compose UI's AccessibilityIterators.AbstractTextSegmentIterator: the text and the [start, end] range helper.
package app.core;

public abstract class NavigatorBase {
    protected String text;

    public void initialize(String text) {
        this.text = text;
    }

    public String getText() {
        if (text == null) {
            throw new IllegalStateException("text is not initialized");
        }
        return text;
    }

    public abstract int[] following(int current);

    public abstract int[] preceding(int current);

    /** The range, or null when it is empty or starts or ends before the text. */
    public int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }
}
