// Stand-in for protobuf's Utf8.Processor: kind 0 is the safe processor, 1 the Unsafe-based one.
package app.core;

public final class Utf8Processor {
    public final int kind;

    public Utf8Processor(int kind) {
        this.kind = kind;
    }
}
