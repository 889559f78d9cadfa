// Stand-in for media3's Format: what is known of a track's media (codec, size, frame rate).
package app.core;

public final class Format {
    public final String codec;
    public final int width;
    public final int height;
    public final float frameRate;
    public String sampleMimeType;
    /** media3's DrmInitData: this stand-in plays clear content only, so no format carries any. */
    public Object drmInitData;

    public Format(String codec, int width, int height, float frameRate) {
        this.codec = codec;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }
}
