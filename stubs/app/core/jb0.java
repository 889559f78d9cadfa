// Stand-in for a Compose gesture block (suspend lambda) of a pointer handler in mode 0; the stand-in UI delivers no pointer events.
package app.core;

public final class jb0 {
    public final Object scope, sink, source;

    public jb0(it2 scope, cs3 sink, vs3 source, kotlin.coroutines.Continuation completion, int arity) {
        this.scope = scope;
        this.sink = sink;
        this.source = source;
    }
}
