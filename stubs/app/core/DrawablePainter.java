// Stand-in for the Compose painter that draws an Android Drawable (DrawableCallbackAdapter's third kind):
// its redraw counter, its drawable and its intrinsic size as states, and the main-thread Handler it schedules on.
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import kotlin.LazyKt;

public final class DrawablePainter {
    public static final Object handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    public final MutableValue invalidateCount = new MutableStateHolder(0);
    /** The drawable painted. */
    public final Drawable startNanos;
    /** Its intrinsic size, packed. */
    public final MutableValue state;

    public DrawablePainter(Drawable drawable) {
        this.startNanos = drawable;
        this.state = new MutableStateHolder(new SizeUtils(measure(drawable)));
    }

    /** The drawable's intrinsic size as a packed Size of two floats; unspecified when it has none. */
    public static long measure(Drawable drawable) {
        int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
        if (w < 0 || h < 0) {
            return 0x7fc000007fc00000L;
        }
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
