// Stand-in for media3's Timeline (readable names): windows and periods of a media source.
package app.core;

public abstract class Timeline {
    public abstract int getIndexOfPeriod(Object uid);

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract Window getWindow(int windowIndex, Window window, long positionProjectionUs);
}
