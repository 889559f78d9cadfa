// Stand-in for media3's MediaCodecUtil.DecoderQueryException: the codec list could not be read.
package app.core;

public final class DecoderFailure extends Exception {
    public DecoderFailure(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
