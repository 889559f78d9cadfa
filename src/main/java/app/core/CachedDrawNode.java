/*
 * Caches a draw lambda and replays it on every draw until something invalidates it. The first draw
 * after an invalidation runs a CacheBuildLambda under Effects.runObserved and requires that build
 * to fill drawResult.result. Later draws invoke the stored delegate directly with the content
 * scope. Refresh, layout changes, activation and recycling all route through invalidateDraw, which
 * clears the flag and the result so that the next draw rebuilds.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class CachedDrawNode extends BaseDrawer implements Refreshable, DrawParams, Overlay {
    public final DrawCacheScope drawResult;
    public boolean drawn;
    public Function1 callback;

    public CachedDrawNode(DrawCacheScope drawResult, Function1 callback) {
        this.drawResult = drawResult;
        this.callback = callback;
        drawResult.node = this;
    }

    @Override
    public final void refresh() {
        invalidateDraw();
    }

    @Override
    public final void draw(DrawScope contentDrawScope) {
        if (!this.drawn) {
            // Clearing first lets the null check below catch a build that never set a result,
            // instead of replaying a stale one.
            this.drawResult.result = null;
            Effects.runObserved(this, new CacheBuildLambda(7, this, this.drawResult));
            if (this.drawResult.result == null) {
                throw Messages.failure("DrawResult not defined, did you forget to call onDraw?");
            }
            // Set only after a successful build, so a build that throws leaves drawn false and the
            // next draw tries again.
            this.drawn = true;
        }
        ValueWrapper valueWrapper = this.drawResult.result;
        Intrinsics.n(valueWrapper);
        ((Function1) valueWrapper.delegate).invoke(contentDrawScope);
    }

    @Override
    public final void onLayoutChanged() {
        invalidateDraw();
    }

    @Override
    public final Density getDensity() {
        return NodeUtils.layoutNodeOf(this).density;
    }

    @Override
    public final long getSize() {
        return BuildersKt.Q(NodeUtils.coordinatorOf(this, 128).measuredSize);
    }

    @Override
    public final LayoutDirection2 getLayoutDirection() {
        return NodeUtils.layoutNodeOf(this).layoutDirection;
    }

    @Override
    public final void onActivated() {
        invalidateDraw();
    }

    @Override
    public final void onDeactivated() {
    }

    @Override
    public final void onRecycled() {
        invalidateDraw();
    }

    public final void invalidateDraw() {
        this.drawn = false;
        this.drawResult.result = null;
        // The flag and result are reset before Intrinsics.y is called with this node.
        Intrinsics.y(this);
    }
}
