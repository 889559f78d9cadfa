/*
 * Holds a ResultSink and a Slot together in two final fields set once by the constructor.
 */
package app.core;

public final class SlotPair {
    public final ResultSink first;
    public final Slot second;

    public SlotPair(ResultSink resultSink, Slot slot) {
        this.first = resultSink;
        this.second = slot;
    }
}
