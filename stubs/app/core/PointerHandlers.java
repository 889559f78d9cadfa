// Stand-in for a holder of pointer-input blocks; CONSUME takes every pointer event so nothing under it gets one.
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    /** The stand-in UI delivers no pointer events, so there is nothing to consume and the block ends. */
    public static final PointerInputEventHandler CONSUME = (scope, continuation) -> kotlin.Unit.INSTANCE;
}
