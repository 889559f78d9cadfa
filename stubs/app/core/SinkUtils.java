// Stand-in for okio's Okio.buffer under its renamed holder SinkUtils: hands on to the real okio.
package app.core;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class SinkUtils {
    private SinkUtils() {
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }
}
