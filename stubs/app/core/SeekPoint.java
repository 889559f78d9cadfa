// Stand-in for media3's SeekPoint, under the name the readable seekers use.
package app.core;

public class SeekPoint extends w93 {
    public SeekPoint(long timeUs, long position) {
        super(timeUs, position);
    }
}
