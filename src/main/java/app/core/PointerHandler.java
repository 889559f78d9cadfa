/*
 * Pointer input handler that runs the stored block through one of two entry points chosen by
 * handlerId. The block is wrapped in a v90 tagged 0 or 1. Suspension is passed back to the caller,
 * and completed calls return Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int handlerId;
    public final a41 block;

    public PointerHandler(int handlerId, a41 block) {
        this.handlerId = handlerId;
        this.block = block;
    }

    @Override
    public final Object invoke(it2 scope, Continuation continuation) {
        // Id 0 goes through zn.x with the scope.
        switch (this.handlerId) {
            case 0:
                Object result = zn.x(scope, new v90(0, null, this.block), continuation);
                // Suspension is propagated; a completed call yields Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? result : Unit.INSTANCE;
            // Any other id casts the scope to cq3 and calls u0, so a scope of another type throws
            // ClassCastException.
            default:
                Object outcome = ((cq3) scope).u0(new v90(1, null, this.block), continuation);
                return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                        ? outcome : Unit.INSTANCE;
        }
    }
}
