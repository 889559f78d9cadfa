/*
 * Scroll state implementing e93. Position, viewport and upper bound are held in yl2 holders, and
 * scrolling is delegated to the ki0 scrollable. Forward and backward flags are derived states
 * built from this instance. Methods a and d read those flags, while b, c and e pass straight
 * through to the scrollable.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RecyclingPager implements e93 {
    /**
     * Built once at class load from fixed r73 and t73 entries with tag 21, and shared by all
     * instances.
     */
    public static final dc1 adapter;
    public final yl2 position;
    public final yl2 viewport;
    public final ki0 scrollable;
    public final EventChannel interactions;
    public final State forwardFlag;
    public final State backwardFlag;
    public final yl2 maxPosition;
    public float accumulated;

    static {
        r73 first = r73.J;
        t73 second = t73.q;
        dc1 shared = q73.a;
        adapter = new dc1(21, first, second);
    }

    public RecyclingPager(int initial) {
        this.position = new yl2(initial);
        this.viewport = new yl2(0);
        this.interactions = new EventChannel();
        // Starts at Integer.MAX_VALUE, giving no effective upper limit.
        this.maxPosition = new yl2(Integer.MAX_VALUE);
        // The scrollable and both derived flags take this instance, and they are created after
        // every other final field is set.
        this.scrollable = new ki0(new g7(28, this));
        this.forwardFlag = e62.k(new t83(this, 1));
        this.backwardFlag = e62.k(new t83(this, 0));
    }

    @Override
    public final boolean a() {
        // Unboxes the derived state. The backward flag uses t83 tag 0 and the forward flag tag 1.
        return (Boolean) this.backwardFlag.getValue();
    }

    @Override
    public final boolean b() {
        return this.scrollable.b();
    }

    @Override
    public final Object c(MutatePriority priority, e41 block, ContinuationImpl continuation) {
        Object result = this.scrollable.c(priority, block, continuation);
        // A suspension marker is passed through unchanged; any other result becomes Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean d() {
        return (Boolean) this.forwardFlag.getValue();
    }

    @Override
    public final float e(float f) {
        // Returns whatever amount the scrollable reports for delta f.
        return this.scrollable.e(f);
    }
}
