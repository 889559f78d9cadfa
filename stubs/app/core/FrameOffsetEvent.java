// Stand-in for the event of media3's AnalyticsListener.onVideoFrameProcessingOffset (frames and their total processing offset).
package app.core;

public final class FrameOffsetEvent {
    public final int count;
    public final long time;
    public final PlaybackEventTime eventTime;

    public FrameOffsetEvent(int count, long time, PlaybackEventTime eventTime) {
        this.count = count;
        this.time = time;
        this.eventTime = eventTime;
    }
}
