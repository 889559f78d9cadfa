// Stand-in for media3's SeekPoint, with its START point, under the name SeekTable uses.
package app.core;

public class SeekEntry extends w93 {
    public static final SeekEntry START = new SeekEntry(0, 0);

    public SeekEntry(long timeUs, long position) {
        super(timeUs, position);
    }
}
