/*
 * Drag observer that moves a selection through a TrackCache-backed sink while the sink has a
 * selection for this key. onStart reports the starting offset to the session callback and records
 * it as pending. onDrag adds each delta to accumulated and asks the sink to seek to pending plus
 * accumulated, and it commits the new position only when the seek succeeds. onStop and onCancel
 * both run the sink's renderer. The layout is fetched from the handle on each event, and a missing
 * or detached layout skips the movement.
 */
package app.core;

public final class DelayedSubscriber implements DragObserver
{
    public final LayoutHandleSource handle;
    public final TrackSource sink;
    public final long key;
    /**
     * Last committed offset, which each drag measures from.
     */
    public long pending;
    /**
     * Deltas not yet accepted by a seek; reset to zero after each successful seek.
     */
    public long accumulated;
    
    public DelayedSubscriber(final LayoutHandleSource handle, final TrackSource sink, final long key) {
        this.handle = handle;
        this.sink = sink;
        this.key = key;
        this.pending = 0L;
        this.accumulated = 0L;
    }
    
    @Override
    public final void onStop() {
        final long key = this.key;
        final TrackSource sink = this.sink;
        if (SelectionChecks.hasSelection(sink, key)) {
            // sink must really be a TrackCache, or this cast throws ClassCastException.
            final Action0 render = ((TrackCache)sink).getRenderer();
            if (render != null) {
                render.invoke();
            }
        }
    }
    
    @Override
    public final void onUp() {
    }
    
    @Override
    public final void onStart(final long pending) {
        final LayoutHandle layout = (LayoutHandle)this.handle.get();
        final TrackSource sink = this.sink;
        if (layout != null) {
            // A detached layout returns before accumulated is reset. A null layout skips only the
            // callback and still reaches the reset below.
            if (!layout.isAttached()) {
                return;
            }
            final RangeAdjustment adjustment = SelectionAdjustments.DEFAULT;
            final SessionHandler callback = ((TrackCache)sink).getSession();
            if (callback != null) {
                callback.invoke(Boolean.TRUE, layout, new PackedOffset(pending), adjustment);
            }
            this.pending = pending;
        }
        if (SelectionChecks.hasSelection(sink, this.key)) {
            this.accumulated = 0L;
        }
    }
    
    @Override
    public final void onDown() {
    }
    
    @Override
    public final void onDrag(final long delta) {
        final LayoutHandle layout = (LayoutHandle)this.handle.get();
        if (layout != null && layout.isAttached()) {
            final TrackSource sink = this.sink;
            if (SelectionChecks.hasSelection(sink, this.key)) {
                this.accumulated = OffsetUtils.plus(this.accumulated, delta);
                final long target = OffsetUtils.plus(this.pending, this.accumulated);
                final long pending = this.pending;
                final RangeAdjustment adjustment = SelectionAdjustments.DEFAULT;
                // If the seek is refused, accumulated keeps growing with later deltas, so the next
                // attempt targets pending plus every delta since the last accepted seek.
                if (((TrackCache)sink).seekRange(layout, target, pending, adjustment, true)) {
                    this.pending = target;
                    this.accumulated = 0L;
                }
            }
        }
    }
    
    @Override
    public final void onCancel() {
        final long key = this.key;
        final TrackSource sink = this.sink;
        if (SelectionChecks.hasSelection(sink, key)) {
            final Action0 render = ((TrackCache)sink).getRenderer();
            if (render != null) {
                render.invoke();
            }
        }
    }
}
