package app.core;

/**
 * Stands in for Compose UI's focus traversal over its modifier nodes. The stand-in's node tree moves
 * focus itself (LayoutNode.sendKey), so no modifier-node target is ever found here.
 */
public final class FocusTraversal {
    private FocusTraversal() {
    }

    public static boolean moveFocus(Focusable from, Focusable to, int direction, KeyAction onFound) {
        return false;
    }
}
