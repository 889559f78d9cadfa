package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's FocusRequester; o11 and Arrangement2 are its other names, subclasses in
 * one chain, and every requester is made as an Arrangement2, so it is each of them. A Default
 * requester (DEFAULT, c) means "no override" in focus properties.
 */
public class FocusTarget {
    public static final FocusTarget DEFAULT = new Arrangement2(true);

    /** True for the Default requester of each name. */
    public final boolean isDefault;
    /** The nodes whose modifier holds this requester, newest last. */
    final List<LayoutNode> nodes = new ArrayList<>();

    FocusTarget(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** Moves focus to the node this requester is attached to; false when none can take it. */
    public boolean requestFocus() {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).requestFocus()) {
                return true;
            }
        }
        // Without an attached node this gives false; Compose's FocusRequester throws instead.
        return false;
    }
}
