// Stand-in for R8-merged Compose UI statics under the holder FocusChecks: the depth order of layout
// nodes and listOf over an array, and whether a focus node may take part in a focus search.
package app.core;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class FocusChecks {
    private FocusChecks() {
    }

    /** Shallower nodes first; nodes at one depth by identity, so distinct nodes never tie. */
    public static final Comparator<IntHolder2> depthComparator = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    /** A new Paint. */
    public static MacSpec newPaint() {
        return new MacSpec();
    }

    /** listOf(*elements). */
    public static List fromArray(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** Compose UI's invalidateDraw: the stand-in draws nothing, so there is nothing to redraw. */
    public static void invalidateDraw(BaseDrawer node) {
    }

    /** Paint(): a CanvasPainter paint over the shared platform paint. */
    public static PaintHolder createPaintHolder() {
        return new PaintHolder() {
        };
    }

    /** isEligibleForFocusSearch: a focus node placed in an attached layout node; the stand-in attaches none (see NodeUtils). */
    public static boolean isEligible(Focusable node) {
        return false;
    }
}
