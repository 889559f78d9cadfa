// Stand-in for Compose UI's SemanticsActions keys that the translation helper reads and the lazy-layout scroll node sets.
package app.core;

public final class NodeActions {
    /**
     * These keys are plain strings here, while Compose's keys are SemanticsPropertyKey objects.
     */
    public static final String SET_TEXT = "SetText";
    public static final String SCROLL_TO_INDEX = "ScrollToIndex";
    public static final String SCROLL_VIEWPORT_LENGTH = "GetScrollViewportLength";
}
