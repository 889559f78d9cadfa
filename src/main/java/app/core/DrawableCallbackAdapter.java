/*
 * Implements Drawable.Callback with three behaviours chosen by kind. Kind 0 forwards invalidate,
 * schedule and unschedule to a DrawableHost. Kind 1 forwards scheduling to an optional nested
 * Drawable.Callback and ignores invalidation. Any other kind drives a DrawablePainter. The single
 * runnable field holds the target for whichever kind is in use, and each method casts it to match.
 */
package app.core;

import kotlin.Lazy;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final int kind;

    public Object runnable;

    /**
     * Creates kind 1 with no target, so every callback is ignored until runnable is assigned.
     */
    public DrawableCallbackAdapter() {
        this.kind = 1;
    }

    private final void onDrawable(Drawable drawable) {
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable d) {
        switch (this.kind) {
            case 0:
                ((DrawableHost) this.runnable).invalidateSelf();
                break;
            case 1:
                break;
            default:
                RuntimeChecks.checkParam(d, "d");
                DrawablePainter frameClock = (DrawablePainter) this.runnable;
                // Each invalidation increments the MutableValue invalidateCount, and the size
                // state is then replaced with the result of measuring from startNanos.
                MutableValue deferred = frameClock.invalidateCount;
                deferred.setValue(((Number) deferred.getValue()).intValue() + 1);
                long size = DrawablePainter.measure(frameClock.startNanos);
                frameClock.state.setValue(new SizeUtils(size));
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable d, Runnable runnable, long l) {
        switch (this.kind) {
            case 0:
                ((DrawableHost) this.runnable).scheduleSelf(runnable, l);
                break;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.runnable;
                if (callback != null) {
                    callback.scheduleDrawable(d, runnable, l);
                    break;
                }
                break;
            default:
                RuntimeChecks.checkParam(d, "d");
                RuntimeChecks.checkParam(runnable, "what");
                ((Handler) ((Lazy) DrawablePainter.handler).getValue()).postAtTime(runnable, l);
                break;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable d, Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((DrawableHost) this.runnable).unscheduleSelf(runnable);
                break;
            case 1:
                Drawable.Callback callback = (Drawable.Callback) this.runnable;
                if (callback != null) {
                    callback.unscheduleDrawable(d, runnable);
                    break;
                }
                break;
            default:
                RuntimeChecks.checkParam(d, "d");
                RuntimeChecks.checkParam(runnable, "what");
                ((Handler) ((Lazy) DrawablePainter.handler).getValue()).removeCallbacks(runnable);
                break;
        }
    }

    public DrawableCallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.runnable = obj;
    }
}
