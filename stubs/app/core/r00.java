// Stand-in for media3's ClippingMediaSource.IllegalClippingException.
package app.core;

import java.io.IOException;

public final class r00 extends IOException {
    /** 0: invalid period count, 1: not seekable to start, 2: start exceeds end. */
    public final int reason;

    public r00(int reason) {
        super("Illegal clipping: " + (reason == 0 ? "invalid period count" : reason == 1 ? "not seekable to start" : "start exceeds end"));
        this.reason = reason;
    }

    public r00(int reason, long startUs, long endUs) {
        super("Illegal clipping: start exceeds end (start=" + startUs + ", end=" + endUs + ")");
        this.reason = reason;
    }
}
