package app.core;

public final class SetSpanAction implements Action {
    public final long end;
    public final long flags;
    public final EventTime eventTime;
    public final int start;

    public SetSpanAction(EventTime eventTime, int start, long end, long flags) {
        this.eventTime = eventTime;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    /**
     * The argument must be an AnalyticsListener or the cast throws. The stored values go to onEvent
     * unchanged.
     */
    @Override
    public final void apply(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        long end = this.end;
        long flags = this.flags;
        listener.onEvent(this.eventTime, this.start, end, flags);
    }
}
