// Stand-in for a gesture-detector suspend block under a short name: kind picks the detector, block is what it reports to.
package app.core;

public final class v90 {
    public final int kind;
    public final Object continuation;
    public final a41 block;

    public v90(int kind, Object continuation, a41 block) {
        this.kind = kind;
        this.continuation = continuation;
        this.block = block;
    }
}
