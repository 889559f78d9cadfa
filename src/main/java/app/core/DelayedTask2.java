/*
 * Deferred video statistic report: run() reaches the analytics presenter through the dispatcher's
 * listener. It then sends a dropped-frames event under code 1018 or a frame-offset event under
 * code 1021, stamped with the event time of the reading period.
 */
package app.core;

public final class DelayedTask2 implements Runnable {
	public final VideoEventDispatcher dispatcher;

	public final int count;
	public final long time;

	public final int kind;

	@Override
	public void run() {
			// kind is fixed by which constructor ran: int-then-long gives 0, long-then-int gives
			// 1.
			if (kind == 0) {

				VideoListenerBridge listener  = dispatcher.listener;
				int i = PlatformInfo.sdkLevel;
				PresenterFactory analytics    = listener.owner.analytics;
				PlaybackEventTime eventTime   = analytics.eventTimeFor((ItemKey) analytics.periodTracker.readingPeriod);

				analytics.sendEvent(eventTime, 1018, new DroppedFramesEvent(count, time, eventTime));

			} else {

				VideoListenerBridge listener  = dispatcher.listener;
				int i = PlatformInfo.sdkLevel;
				PresenterFactory analytics    = listener.owner.analytics;
				PlaybackEventTime eventTime   = analytics.eventTimeFor((ItemKey) analytics.periodTracker.readingPeriod);

				analytics.sendEvent(eventTime, 1021, new FrameOffsetEvent(count, time, eventTime));

			}
	}

	/**
	 * Only parameter order tells the two constructors apart, so swapping the argument types
	 * switches which event is sent.
	 */
	public DelayedTask2(VideoEventDispatcher dispatcher, long time, int count) {
		kind       = 1;
		this.dispatcher = dispatcher;
		this.time  = time;
		this.count = count;
	}

	public DelayedTask2(VideoEventDispatcher dispatcher, int count, long time) {
	    kind       = 0;
	    this.dispatcher = dispatcher;
	    this.count = count;
	    this.time  = time;
	}

}
