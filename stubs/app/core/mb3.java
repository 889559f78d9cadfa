// Stand-in for a Compose gesture block (suspend lambda) of a pointer handler in mode 1; the stand-in UI delivers no pointer events.
package app.core;

public final class mb3 {
    public final Object source, event, sink;

    public mb3(o72 source, wm event, cs3 sink, kotlin.coroutines.Continuation completion) {
        this.source = source;
        this.event = event;
        this.sink = sink;
    }
}
