package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayKt {
    /**
     * What MainActivity shows when the integrity check fails: one line of text and nothing else.
     */
    public static final ComposableLambda integrityFailedContent = new ComposableLambda(-1339505172, new Function2<Object, Object, Object>() {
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
        return new java.util.HashSet<>();
    }
}
