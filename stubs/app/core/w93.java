// Stand-in for media3's SeekMap point (a time and a byte position); SeekPoint and SeekEntry extend it.
package app.core;

public class w93 {
    public final long timeUs;
    public final long position;

    public w93(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
