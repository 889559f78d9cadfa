// Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput with two keys); it holds its keys and block, and a click on its node runs the block over one tap (LayoutNode.click).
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
