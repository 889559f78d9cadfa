// Stand-in for media3's SeekMap.SeekPoints: the points either side of a seek target.
package app.core;

public class t93 {
    public final w93 first;
    public final w93 second;

    public t93(w93 first, w93 second) {
        this.first = first;
        this.second = second;
    }
}
