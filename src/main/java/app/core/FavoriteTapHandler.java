/*
 * A pointer input handler bound at construction to one row index and one toggle callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** The live row's favourite star: its pointerInput block detects taps, and a tap hands the row's index to onToggle. */
public final class FavoriteTapHandler implements PointerInputEventHandler {
    public final int index;
    public final a41 onToggle;

    public FavoriteTapHandler(int index, a41 onToggle) {
        this.index = index;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(it2 scope, Continuation continuation) {
        // With onDoubleTap, onLongPress and onPress null, only taps are detected, and a tap is
        // reported without waiting for a second one. The tap position is ignored.
        return GestureSupport.detectTapGestures(scope, null, null, null, position -> {
            onToggle.a(index);
            return Unit.INSTANCE;
        }, continuation);
    }
}
