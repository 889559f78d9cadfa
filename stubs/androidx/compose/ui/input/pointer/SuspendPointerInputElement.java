// Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput with two keys); the stand-in UI has no pointer events, so it only holds its keys and block.
package androidx.compose.ui.input.pointer;

import app.core.Modifier2;

public final class SuspendPointerInputElement implements Modifier2 {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public SuspendPointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
