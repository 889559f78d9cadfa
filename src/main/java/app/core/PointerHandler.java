package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int handlerId;
    public final a41 block;

    public PointerHandler(int handlerId, a41 block) {
        this.handlerId = handlerId;
        this.block = block;
    }

    @Override
    public final Object invoke(it2 scope, ka0 continuation) {
        // handlerId 0 runs the block through zn.x; any other id requires scope to be a cq3.
        switch (this.handlerId) {
            case 0:
                Object result = zn.x(scope, new v90(0, null, this.block), continuation);
                // Suspension is propagated; a completed call yields b04.a.
                return result == bc0.COROUTINE_SUSPENDED
                        ? result : b04.a;
            default:
                Object outcome = ((cq3) scope).u0(new v90(1, null, this.block), continuation);
                return outcome == bc0.COROUTINE_SUSPENDED
                        ? outcome : b04.a;
        }
    }
}
