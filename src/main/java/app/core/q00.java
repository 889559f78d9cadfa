/*
 * Shows a single-window timeline clipped to a start and end. The constructor checks the inputs and
 * stores the clipped start, clipped end and duration, plus the flag `f`. `f` and `m` fill the
 * wrapped timeline's period and window, then shift their positions by the clipped start.
 */
package app.core;

public final class q00 extends i31 {
    public final long e;
    public final long d;
    public final boolean f;
    public final long c;

    public q00(xu3 timeline, long start, long end) throws r00 {
        super(timeline);
        boolean dynamic = true;
        // -9223372036854775807L marks an unset time.
        if (end == Long.MIN_VALUE || end >= start) {
            // Only timelines with exactly one window are accepted; any other count throws
            // `r00(0)`.
            if (timeline.h() == 1) {
                wu3 window = timeline.m(0, new wu3(), 0);
                long clippedStart = Math.max(0L, start);
                // A nonzero start is only allowed when the window has `j` or `g` set; otherwise
                // the constructor throws `r00(1)`.
                if (window.j || clippedStart == 0 || window.g) {
                    long clippedEnd = end == Long.MIN_VALUE ? window.l : Math.max(0L, end);
                    long windowDuration = window.l;
                    if (windowDuration != -9223372036854775807L) {
                        // For example, start 2000, end 5000 and window length 4000 clip to start
                        // 2000 and end 4000, giving a duration `e` of 2000.
                        clippedEnd = clippedEnd > windowDuration ? windowDuration : clippedEnd;
                        if (clippedStart > clippedEnd) {
                            clippedStart = clippedEnd;
                        }
                    }
                    this.c = clippedStart;
                    this.d = clippedEnd;
                    this.e = clippedEnd == -9223372036854775807L ? -9223372036854775807L : clippedEnd - clippedStart;
                    // `f` stays true only when the window has `h` and the clipped end is unset or
                    // equals the window's full length.
                    if (!window.h || !(clippedEnd == -9223372036854775807L || (windowDuration != -9223372036854775807L && clippedEnd == windowDuration))) {
                        dynamic = false;
                    }
                    this.f = dynamic;
                    return;
                }
                throw new r00(1);
            }
            throw new r00(0);
        }
        throw new r00(2, start, end);
    }

    @Override // x.xu3
    public final vu3 f(int i, vu3 period, boolean withIds) {
        this.b.f(0, period, withIds);
        long periodStart = period.e;
        long start = this.c;
        long positionInWindow = periodStart - start;
        long duration = this.e;
        // The period's position is moved back by the clipped start, and the remaining duration is
        // the clipped duration minus that position.
        period.h(period.a, period.b, 0, duration != -9223372036854775807L ? duration - positionInWindow : -9223372036854775807L, positionInWindow, i4.c, false);
        return period;
    }

    @Override // x.xu3
    public final wu3 m(int i, wu3 window, long position) {
        this.b.m(0, window, 0L);
        long offset = window.o;
        long start = this.c;
        window.o = offset + start;
        window.l = this.e;
        window.h = this.f;
        long defaultPosition = window.k;
        // With the 2000 to 4000 clip, a default position of 1000 is raised to 2000, kept at 2000
        // by the end bound, and then becomes 0 relative to the new start.
        if (defaultPosition != -9223372036854775807L) {
            long max = Math.max(defaultPosition, start);
            window.k = max;
            long end = this.d;
            window.k = end != -9223372036854775807L ? Math.min(max, end) : max;
            window.k -= start;
        }
        // The start is converted by `q24.U` before it shifts the window's two times, and unset
        // times stay unset.
        long shift = q24.U(start);
        long presentationStart = window.d;
        if (presentationStart != -9223372036854775807L) {
            window.d = presentationStart + shift;
        }
        long windowStart = window.e;
        if (windowStart != -9223372036854775807L) {
            window.e = windowStart + shift;
        }
        return window;
    }
}
