/*
 * Implements ScrollableState by sending each raw scroll delta to the function given at
 * construction and returning that function's numeric result as a float. scroll() builds a
 * NetworkCallbackJob from this state, the priority and the block, runs it inside a coroutine
 * scope, and returns the suspension marker if that suspends or Unit once it finishes. The three
 * observable flags all start false. Only the scroll-in-progress flag is read here; both direction
 * checks answer true whatever their flags hold.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DefaultScrollableState implements ScrollableState {

    public final LambdaBase consumeScrollDelta;
    public final ScrollScopeImpl scrollScope;
    public final ScrollMutex scrollMutex = new ScrollMutex();
    public final ObservableValue scrollInProgressState;
    public final ObservableValue canScrollForwardState;
    public final ObservableValue canScrollBackwardState;

    public DefaultScrollableState(Function1 function1) {
        this.consumeScrollDelta = (LambdaBase) function1;
        // The scope keeps a reference back to this state, so it must be built after the delta
        // function is stored.
        this.scrollScope = new ScrollScopeImpl(this);
        Boolean bool = false;
        this.scrollInProgressState = StateFactory.create(bool);
        this.canScrollForwardState = StateFactory.create(bool);
        this.canScrollBackwardState = StateFactory.create(bool);
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final boolean canScrollForward() {
        return true;
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) scrollInProgressState.getValue()).booleanValue();
    }

    @Override
    public final Object scroll(MutatePriority scrollPriority, Function2 block, Continuation continuation) {
        NetworkCallbackJob coroutineImpl = new NetworkCallbackJob(this, scrollPriority, block, null, 10);
        // When the job suspends, coroutineScope returns COROUTINE_SUSPENDED, and that marker must
        // be returned unchanged so the caller's continuation is resumed later instead of finishing
        // early.
        Object result = ScopeRunner.coroutineScope(coroutineImpl, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float v) {
        // The delta is boxed as a Float; the function's result must be a Number, or the cast
        // throws ClassCastException.
        return ((Number) ((Function1) consumeScrollDelta).invoke(Float.valueOf(v))).floatValue();
    }
}
