package app.core;

/**
 * Two unrelated payloads share these four fields. accept() only works on an instance built with
 * the Node/Params/Sink constructor. apply() only works on one built with the EventKey constructor.
 * Calling the other method fails its casts with ClassCastException.
 */
public final class BoundConsumer implements Action, Acceptor {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int fourth;

    public BoundConsumer(Node node, Params params, Sink sink, int i) {
        this.first = node;
        this.second = params;
        this.third = sink;
        this.fourth = i;
    }

    public BoundConsumer(int i, EventKey eventKey, TrackSampleInfo sampleInfo, TrackSampleInfo sampleInfo2) {
        this.first = eventKey;
        this.fourth = i;
        this.second = sampleInfo;
        this.third = sampleInfo2;
    }

    @Override // app.core.Acceptor
    public final void accept(Object obj) {
        Node this_with = (Node) this.first;
        Params config = (Params) this.second;
        Sink bus = (Sink) this.third;
        ((EventListener4) obj).onEvent(this_with.key, this_with.value, config, bus, this.fourth);
    }

    @Override // app.core.Action
    public final void apply(Object obj) {
        EventKey trackSelectionArray = (EventKey) this.first;
        TrackSampleInfo sampleStream = (TrackSampleInfo) this.second;
        TrackSampleInfo positionUs = (TrackSampleInfo) this.third;
        MediaEventReceiver mediaSource = (MediaEventReceiver) obj;
        // The int goes first here, although the EventKey constructor takes it first and stores it
        // last.
        mediaSource.configure(this.fourth, trackSelectionArray, sampleStream, positionUs);
    }
}
