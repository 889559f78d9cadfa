// Stand-in for media3's MediaCodecAdapter.OnFrameRenderedListener.
package app.core;

public interface u22 {
    void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
}
