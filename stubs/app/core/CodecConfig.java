// Stand-in for media3's MediaCodecAdapter.Configuration: the MediaFormat a codec is configured with.
package app.core;

public class CodecConfig {
    public final Object format;

    public CodecConfig(Object format) {
        this.format = format;
    }
}
