// Stand-in for media3's SeekMap.SeekPoints, under the name SeekTable uses.
package app.core;

public class SeekPointPair extends t93 {
    public SeekPointPair(w93 first, w93 second) {
        super(first, second);
    }
}
