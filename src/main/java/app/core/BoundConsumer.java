package app.core;

/**
 * Two unrelated payloads share these four fields. accept() only works on an instance built with
 * the load-event constructor. apply() only works on one built with the PlaybackEventTime constructor.
 * Calling the other method fails its casts with ClassCastException.
 */
public final class BoundConsumer implements Action, ListenerConsumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int fourth;

    public BoundConsumer(SourceEventSender node, LoadInfo params, LoadData sink, int i) {
        this.first = node;
        this.second = params;
        this.third = sink;
        this.fourth = i;
    }

    public BoundConsumer(int i, PlaybackEventTime eventKey, TrackSampleInfo sampleInfo, TrackSampleInfo sampleInfo2) {
        this.first = eventKey;
        this.fourth = i;
        this.second = sampleInfo;
        this.third = sampleInfo2;
    }

    @Override // app.core.Acceptor
    public final void accept(Object obj) {
        SourceEventSender this_with = (SourceEventSender) this.first;
        LoadInfo config = (LoadInfo) this.second;
        LoadData bus = (LoadData) this.third;
        ((EventListener4) obj).onProgress(this_with.windowIndex, this_with.periodKey, config, bus, this.fourth);
    }

    @Override // app.core.Action
    public final void apply(Object obj) {
        PlaybackEventTime eventTime = (PlaybackEventTime) this.first;
        TrackSampleInfo oldPosition = (TrackSampleInfo) this.second;
        TrackSampleInfo newPosition = (TrackSampleInfo) this.third;
        PlaybackListener listener = (PlaybackListener) obj;
        // The int goes first here, although the EventKey constructor takes it first and stores it
        // last.
        listener.configure(this.fourth, eventTime, oldPosition, newPosition);
    }
}
