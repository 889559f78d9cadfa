// Stand-in for media3's Timeline under its readable method names (the short-named one is xu3).
package app.core;

public abstract class Timeline {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Window getWindow(int windowIndex, Window window, long positionProjectionUs);
}
