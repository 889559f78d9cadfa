package app.core;

public final class DelayedSubscriber implements DragObserver
{
    public final LayoutHandleSource handle;
    public final SelectionRegistry sink;
    public final long key;
    public long pending;
    public long accumulated;
    
    public DelayedSubscriber(final LayoutHandleSource handle, final SelectionRegistry sink, final long key) {
        this.handle = handle;
        this.sink = sink;
        this.key = key;
        this.pending = 0L;
        this.accumulated = 0L;
    }
    
    @Override
    public final void onStop() {
        final long key = this.key;
        final SelectionRegistry sink = this.sink;
        if (SelectionChecks.hasSelection(sink, key)) {
            final Action0 render = ((SelectionRegistryImpl)sink).renderer;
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
        final SelectionRegistry sink = this.sink;
        if (layout != null) {
            if (!layout.isAttached()) {
                return;
            }
            final SelectionAdjustment adjustment = SelectionAdjustments.DEFAULT;
            final SelectionStartCallback callback = ((SelectionRegistryImpl)sink).session;
            if (callback != null) {
                callback.invoke(Boolean.TRUE, layout, new OffsetValue(pending), adjustment);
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
            final SelectionRegistry sink = this.sink;
            if (SelectionChecks.hasSelection(sink, this.key)) {
                this.accumulated = OffsetValue.plus(this.accumulated, delta);
                final long target = OffsetValue.plus(this.pending, this.accumulated);
                final long pending = this.pending;
                final SelectionAdjustment adjustment = SelectionAdjustments.DEFAULT;
                if (((SelectionRegistryImpl)sink).seekRange(layout, target, pending, adjustment, true)) {
                    this.pending = target;
                    this.accumulated = 0L;
                }
            }
        }
    }
    
    @Override
    public final void onCancel() {
        final long key = this.key;
        final SelectionRegistry sink = this.sink;
        if (SelectionChecks.hasSelection(sink, key)) {
            final Action0 render = ((SelectionRegistryImpl)sink).renderer;
            if (render != null) {
                render.invoke();
            }
        }
    }
}
