/*
 * Forwards a timeline while hiding one window uid and one period uid behind placeholders. The
 * period's uid is reported as placeholderUid and the window's uid as Window.PLACEHOLDER.
 * getIndexOfPeriod maps placeholderUid back, so lookups round-trip.
 */
package app.core;

import java.util.Objects;

public final class UidMappedTimeline extends ForwardingTimeline {
    public final Object periodUid;
    public static final Object placeholderUid = new Object();
    public final Object windowUid;

    public UidMappedTimeline(Timeline timeline, Object windowUid, Object periodUid) {
        super(timeline);
        this.windowUid = windowUid;
        this.periodUid = periodUid;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // With a null periodUid, the placeholder is passed through unchanged.
        if (placeholderUid.equals(obj)) {
            if (this.periodUid != null) {
                obj = this.periodUid;
            }
        }
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        this.timeline.getPeriod(periodIndex, period, setIds);
        if (Objects.equals(period.uid, this.periodUid)) {
            // The uid is replaced only when setIds is true; otherwise period keeps what the
            // wrapped timeline wrote.
            if (setIds) {
                period.uid = placeholderUid;
            }
        }
        return period;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = this.timeline.getUidOfPeriod(periodIndex);
        // Objects.equals also matches null: with periodUid null, a null uid from the wrapped
        // timeline is reported as placeholderUid.
        return Objects.equals(uid, this.periodUid) ? placeholderUid : uid;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long positionProjectionUs) {
        Timeline timeline = this.timeline;
        timeline.getWindow(windowIndex, window, positionProjectionUs);
        if (Objects.equals(window.uid, this.windowUid))  {
            window.uid = Window.PLACEHOLDER;
        }
        return window;
    }
}
