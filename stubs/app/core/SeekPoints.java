// Stand-in for media3's SeekMap.SeekPoints, under the name ConstantBitrateSeeker uses.
package app.core;

public class SeekPoints extends t93 {
    public SeekPoints(w93 first, w93 second) {
        super(first, second);
    }
}
