/*
 * Gathers unrelated top-level helpers: the integrity failure content, plus thin wrappers over
 * colour packing, lazy grid lines, LaunchedEffect and int array sets. Each wrapper only forwards
 * its arguments and keeps no state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayKt {
    /**
     * What MainActivity shows when the integrity check fails: one line of text and nothing else.
     */
    public static final ComposableLambda integrityFailedContent = new ComposableLambda(-1339505172, new Function2<Object, Object, Object>() {
        // Ignores changed and draws the same fixed text on every call, so this content never
        // depends on state.
        @Override
        public Object invoke(Object composer, Object changed) {
            TextKit.Text("This copy of the app failed its integrity check and cannot run.",
                    androidx.compose.ui.platform.a.a(Modifiers.Companion, "integrity_failed"), null, 0, true, Integer.MAX_VALUE, 1,
                    (ComposerImpl) composer, 0, 0);
            return Unit.INSTANCE;
        }
    }, false);

    /** A new, empty, mutable set of int arrays (compared by identity, as arrays are). */
    public static java.util.Set<int[]> newIntArraySet() {
        // Because arrays compare by identity, two arrays with equal contents are both kept. Adding
        // new int[]{1} twice leaves two entries, and contains(new int[]{1}) is false.
        return new java.util.HashSet<>();
    }

    /** Compose graphics' Color(v0, v1, v2, alpha, colorSpace), merged into this holder. */
    public static long convert(float v0, float v1, float v2, float alpha, ColorSpace colorSpace) {
        // Only forwards to ColorFactory.pack and returns its packed long unchanged.
        return ColorFactory.pack(v0, v1, v2, alpha, colorSpace);
    }

    /** Compose foundation's lazy grid helper: the line (row when vertical, else column) of the visible item at index. */
    public static int lineIndexOf(boolean vertical, GridLayoutInfo info, int index) {
        // index counts visible items only, so 0 is the first item on screen, not item 0 of the
        // grid. For example, in a vertical grid a visible item at row 3, column 1 gives 3.
        GridItemInfo item = (GridItemInfo) info.visibleItems.get(index);
        return vertical ? item.row : item.column;
    }

    /** LaunchedEffect(key1, key2, key3, block): relaunched when any key changes. */
    public static void g(Object key1, Object key2, Object key3, Object block, ComposerImpl composer) {
        // The three keys are wrapped in one list in a fixed order, so each call must pass them in
        // the same positions for the comparison to line up.
        Effects.launchedEffect(java.util.Arrays.asList(key1, key2, key3), composer, block);
    }
}
