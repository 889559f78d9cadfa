// Stand-in for the audio decoder enabled/disabled analytics events (kind 0 / 1) of media3's collector.
package app.core;

public final class gf0 {
    public final l7 eventTime;
    public final te0 counters;
    public final int kind;

    public gf0(l7 eventTime, te0 counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}
