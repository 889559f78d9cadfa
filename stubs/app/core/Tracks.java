// Stand-in for media3's Tracks: the track groups (a) of the current item; the stand-in decodes none, so it has none.
package app.core;

import java.util.List;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(List.of());
    public final List<ew3> a;

    public Tracks(List<ew3> groups) {
        this.a = groups;
    }
}
