/*
 * Returns whatever int-array set DelayKt.newIntArraySet produces on each call.
 */
package app.core;

import java.util.Set;

public abstract class EmptyIntArraySets {
    public static Set<int[]> emptySet() {
        return DelayKt.newIntArraySet();
    }
}
