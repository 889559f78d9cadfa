// Stand-in for media3's TrackSelectionOverride: the tracks of one group (a) to play.
package app.core;

import java.util.List;

public final class wv3 {
    public final TrackGroup a;
    public final List<Integer> b;

    public wv3(TrackGroup group, List<Integer> trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
