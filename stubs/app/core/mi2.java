// Stand-in for kotlinx coroutineScope as a pointer handler runs its gesture block (the stand-in UI delivers no pointer events, so the block ends at once),
// and for a sized composable that ComposableInvoker restarts.
package app.core;

import kotlin.coroutines.Continuation;

public final class mi2 {
    public static Object z(Object block, Continuation continuation) {
        // The block never runs, unlike coroutineScope, which runs and awaits it.
        return kotlin.Unit.INSTANCE;
    }

    /** A composable of one size (ComposableInvoker's restart block): an empty node of that size. */
    public static void e(float size, Modifier2 modifier, int flags, r50 composer, int changed) {
        NodeUpdates.leaf(composer, null, androidx.compose.foundation.layout.a.p(modifier, size));
    }
}
