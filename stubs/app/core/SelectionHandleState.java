// Stand-in for Compose foundation's SelectionManager as its handle lambdas (SelectionLambda) use it: the handle positions,
// the dragged handle and the drag position as states.
package app.core;

public class SelectionHandleState {
    public final MutableStateHolder startHandle = new MutableStateHolder(null);
    public final MutableStateHolder endHandle = new MutableStateHolder(null);
    public final MutableStateHolder draggingHandle = new MutableStateHolder(null);
    public final MutableStateHolder dragPosition = new MutableStateHolder(null);
    public boolean wasDragged;

    /** Recomputes the handle positions from the text layout; the stand-in lays no text out, so they stay as set. */
    public void updateHandles() {
    }

    /** A released pointer ends any drag. */
    public void onRelease() {
        draggingHandle.setValue(null);
        dragPosition.setValue(null);
    }
}
