/*
 * Single modifier element for touch handling: any and foldIn apply the given function to this node
 * alone, and then joins it to another modifier through FormatSupport.combine. touchEvent must be
 * assigned before requireTouchEvent is called.
 */
package app.core;

import app.core.a41;
import app.core.ai1;

public final class TouchNode implements ModifierElement {
    public boolean dirty;
    public final TouchFilter factory = new TouchFilter(this);

    @Override
    public final boolean any(a41 predicate) {
        return ((Boolean) predicate.a(this)).booleanValue();
    }

    @Override
    public final Object foldIn(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }
    public TouchHandler touchEvent;

    public final a41 requireTouchEvent() {
        TouchHandler touchHandler = this.touchEvent;
        if (touchHandler != null) {
            return touchHandler;
        }
        // When touchEvent is unset, ai1.L is called with the name, and if it returns, throw null
        // raises NullPointerException.
        ai1.L("onTouchEvent");
        throw null;
    }
    public Callback2 touchState;

    @Override
    public final Modifier2 then(Modifier2 other) {
        return FormatSupport.combine(this, other);
    }
}
