package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The live row's favourite star: a tap hands the row's index to onToggle. The stand-in UI's
 * pointer scope delivers no taps, so the block returns at once; tap() is what a tap runs.
 */
public final class FavoriteTapHandler implements PointerInputEventHandler {
    public final int index;
    public final a41 onToggle;

    public FavoriteTapHandler(int index, a41 onToggle) {
        this.index = index;
        this.onToggle = onToggle;
    }

    public void tap() {
        onToggle.a(index);
    }

    @Override
    public Object invoke(it2 scope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
