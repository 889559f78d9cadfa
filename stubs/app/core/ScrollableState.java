// Stands in for Compose foundation's ScrollableState under its own name, as DefaultScrollableState implements it.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScrollableState {
    boolean canScrollBackward();

    boolean canScrollForward();

    boolean isScrollInProgress();

    Object scroll(MutatePriority scrollPriority, Function2 block, Continuation continuation);

    float dispatchRawDelta(float delta);
}
