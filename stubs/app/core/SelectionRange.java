// Stand-in for Compose foundation's text Selection: a selection's anchors as SelectionProvider names it.
package app.core;

public class SelectionRange {
    public final wa3 start;
    public final wa3 end;
    /** Whether the start anchor lies after the end one. */
    public final boolean handlesCrossed;

    public SelectionRange(wa3 start, wa3 end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
