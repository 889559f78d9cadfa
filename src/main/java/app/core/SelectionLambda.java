/*
 * No-argument callback whose kind picks the action: 0 and 1 return the owner's start and end
 * handle offsets, 2 finishes a drag, and every other kind calls onRelease.
 */
package app.core;

import kotlin.Unit;

public final class SelectionLambda extends LambdaBase implements Action2 {
    public final int kind;
    public final SelectionHandleState owner;

    public SelectionLambda(SelectionHandleState spec, int i) {
        super(0);
        this.kind = i;
        this.owner = spec;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null handle still yields a PackedOffset, so kinds 0 and 1 never return null.
                PackedOffset start = (PackedOffset) this.owner.startHandle.getValue();
                // the packed fallback value stands for a missing offset
                return new PackedOffset(start != null ? start.packed : 9205357640488583168L);
            case 1:
                PackedOffset end = (PackedOffset) this.owner.endHandle.getValue();
                return new PackedOffset(end != null ? end.packed : 9205357640488583168L);
            case 2:
                SelectionHandleState spec = this.owner;
                // wasDragged is set and handles are updated before the dragging handle and
                // position are cleared, so updateHandles runs while they still hold their values.
                spec.wasDragged = true;
                spec.updateHandles();
                spec.draggingHandle.setValue(null);
                spec.dragPosition.setValue(null);
                return Unit.INSTANCE;
            default:
                this.owner.onRelease();
                return Unit.INSTANCE;
        }
    }
}
