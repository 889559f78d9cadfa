package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's FocusRequester; o11 and FocusTarget are its other names. DEFAULT (also
 * c) means "no override" in focus properties.
 */
public class Arrangement2 {
    public static final Arrangement2 DEFAULT = new Arrangement2(true);
    public static final Arrangement2 c = DEFAULT;

    /** True for the Default requester of each name. */
    public final boolean isDefault;

    public Arrangement2() {
        this(false);
    }

    protected Arrangement2(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** The nodes whose modifier holds this requester, newest last. */
    final List<LayoutNode> nodes = new ArrayList<>();

    /** Moves focus to the node this requester is attached to; false when none can take it. */
    public boolean requestFocus() {
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).requestFocus()) {
                return true;
            }
        }
        return false;
    }

    public static Object call(Arrangement2 requester) {
        return requester.requestFocus();
    }

    public static boolean tryFocus(Arrangement2 requester) {
        return requester.requestFocus();
    }
}
