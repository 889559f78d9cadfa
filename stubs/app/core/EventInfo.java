package app.core;

/** Stands in for media3's DrmSessionEventListener.EventDispatcher as its listener calls receive it: the window and media period an event belongs to. */
public final class EventInfo {
    public final int windowIndex;
    public final Object mediaPeriodId;

    public EventInfo(int windowIndex, Object mediaPeriodId) {
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
