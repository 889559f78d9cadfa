// Stand-in for media3's BaseRenderer: a renderer of one track type that reads samples from a stream.
package app.core;

public abstract class BaseRenderer {
    /** SampleStream: fills a format holder or a buffer; -5 format read, -4 buffer read, -3 nothing read. */
    public interface SampleStream {
        int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);
    }

    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    public SampleStream stream;
    public boolean streamIsFinal;
    public long offsetUs;
    public long resetPositionUs;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    /** Whether the stream has ended and everything was read. */
    public final boolean isSourceEnded() {
        return stream == null || streamIsFinal;
    }

    public final int readSource(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        if (stream == null) return -3;
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // Media3 returns -3 for an end-of-stream buffer unless the stream was made final
            // elsewhere; this stub makes it final and returns -4.
            if (buffer.hasFlag(4)) streamIsFinal = true;
            else buffer.timeUs += offsetUs;
        }
        return result;
    }

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public void onDisabled() {
    }

    public void onPositionReset(long positionUs, boolean joining) {
    }

    public void handleMessage(int messageType, Object message) {
    }

    public abstract int supportsFormat(Format format);

    public abstract void render(long positionUs, long elapsedRealtimeUs);
}
