// Stand-in for media3's Timeline (short-named methods): windows and periods of a media source.
package app.core;

public abstract class xu3 {
    /** The empty timeline. */
    public static final xu3 a = new EmptyTimeline();

    /** Index of the period with this uid, or -1. */
    public abstract int b(Object uid);

    /** Fills period with the period at index. */
    public abstract vu3 f(int index, vu3 period, boolean withIds);

    /** Number of periods. */
    public abstract int h();

    /** Uid of the period at index. */
    public abstract Object l(int index);

    /** Fills window with the window at index. */
    public abstract wu3 m(int index, wu3 window, long positionProjectionUs);

    /** Number of windows. */
    public abstract int o();
}
