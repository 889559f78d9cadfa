// Stand-in for Compose UI's Modifier.pointerInput(key, block): the stand-in UI has no pointer events, so the modifier stays as it is.
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    public static Modifier2 pointerInput(Modifier2 modifier, Object key, PointerInputEventHandler block) {
        return modifier;
    }
}
