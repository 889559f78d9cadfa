// Stand-in for media3's Format: what is known of a track's media (codec, size, frame rate).
package app.core;

public final class Format {
    public final String codec;
    public final int width;
    public final int height;
    public final float frameRate;
    /**
     * Settable here; media3's Format is immutable and built through Format.Builder.
     */
    public String sampleMimeType;
    public String language;
    public String label;
    public String codecs;
    public int roleFlags;
    public int bitrate = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    /** media3's DrmInitData: this stand-in plays clear content only, so no format carries any. */
    public Object drmInitData;

    public Format(String codec, int width, int height, float frameRate) {
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
