package app.core;

/** Stands in for Compose foundation's TextFieldScrollerPosition: how far a text field's content is scrolled, and how far it can be. */
public class ScrollerPosition {
    public float offset;
    public float maximum;

    /** Keeps the offset within the content that does not fit, as the scroller does after a measure. */
    public void update(int viewportSize, int contentSize) {
        maximum = Math.max(0, contentSize - viewportSize);
        // Only clamps here; the library's scroller also follows the cursor.
        offset = Math.max(0, Math.min(offset, maximum));
    }
}
