/*
 * A single mutable int that starts at 0, so until a card is recorded, the first card is the one
 * focus returns to.
 */
package app.core;

/** Keeps the index of the library card that last took focus or was opened, so focus can return to that card. */
public final class FocusTracker {
    private int focusedIndex;

    public int focusedIndex() {
        return focusedIndex;
    }

    public void setFocusedIndex(int index) {
        this.focusedIndex = index;
    }
}
