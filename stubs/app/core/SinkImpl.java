// Stand-in for media3's MediaCodecAudioRenderer: only the wake-up listener is read.
package app.core;

public final class SinkImpl {
    public DrainCallback N;
}
