// Stand-in for the event of media3's AnalyticsListener.onDroppedVideoFrames (dropped frames over an elapsed time).
package app.core;

public final class DroppedFramesEvent {
    public final int count;
    public final long time;
    public final PlaybackEventTime eventTime;

    public DroppedFramesEvent(int count, long time, PlaybackEventTime eventTime) {
        this.count = count;
        this.time = time;
        this.eventTime = eventTime;
    }
}
