// Stand-in for media3's Format.Builder (short names): b label, d language, h average and i peak
// bitrate, l container and m sample MIME type, n max input size, C channels, D sample rate, E PCM encoding.
package app.core;

public final class e31 {
    public String b, d, l, m;
    public int h = -1, i = -1, n = -1, C = -1, D = -1, E = -1;
}
