package app.core;

public final class SetSpanAction implements Action {
    public final long end;
    public final long flags;
    public final EventTime spanStyle;
    public final int start;

    public SetSpanAction(EventTime spanStyle, int start, long end, long flags) {
        this.spanStyle = spanStyle;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    /**
     * The argument must be a MediaSource or the cast throws. The stored values go to onEvent
     * unchanged.
     */
    @Override
    public final void apply(Object obj) {
        AnalyticsListener mediaSource = (AnalyticsListener) obj;
        long end = this.end;
        long flags = this.flags;
        mediaSource.onEvent(this.spanStyle, this.start, end, flags);
    }
}
