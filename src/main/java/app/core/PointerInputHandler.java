/*
 * A single PointerInputEventHandler whose mode picks one of four gesture blocks built from first
 * and second. Each block runs through a suspend helper with the given continuation.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler
        implements PointerInputEventHandler {
    public final int mode;
    public final Object first;
    public final Object second;

    public PointerInputHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public PointerInputHandler(o72 timedSource, cs3 modifierNode) {
        // Stores modifierNode in first and timedSource in second, the reverse of the parameter
        // order, and selects mode 1.
        this(1, modifierNode, timedSource);
    }

    @Override
    public final Object invoke(it2 scope, Continuation continuation) {
        // Modes 0, 1 and 2 run their own cases, and any other value runs the last branch. first
        // and second must have the types the chosen branch casts to, or ClassCastException
        // follows.
        switch (mode) {
            case 0: {
                final cs3 captureSink = (cs3) first;
                final vs3 pointerInputSource = (vs3) second;
                // Mode 0 runs its block through mi2.z, modes 1 and 2 use zn.x with the scope, and
                // the last branch uses gr3.e.
                jb0 gestureBlock = new jb0(scope, captureSink, pointerInputSource, null, 0);
                Object result = mi2.z(gestureBlock, continuation);
                // A suspended result is passed through, and any other result is reported as Unit.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                // Mode 1 requires scope to be a cq3, and getClass throws NullPointerException on a
                // null scope before g0 is reached.
                final cq3 pointerScope = (cq3) scope;
                pointerScope.getClass();
                q54 wrap = zh1
                        .g0(pointerScope).I;
                wm pointerEvent = new wm(wrap);
                o72 timedSource = (o72) second;
                cs3 captureSink = (cs3) first;
                mb3 gestureBlock = new mb3(timedSource, pointerEvent, captureSink, null);
                Object result = zn.x(scope, gestureBlock, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                xb3 tapCallback = (xb3) first;
                db3 selection = (db3) second;
                z21 detector = new z21(tapCallback, selection, null, 3);
                Object result = zn.x(scope, detector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                final h74 target = (h74) first;
                cb2 state = (cb2) second;
                final t2 handler = new t2(22, target, state);
                Object result = gr3.e(scope, handler, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
