// Stand-in for media3's Tracks: the track groups of the current item; the stand-in decodes none, so it has none.
package app.core;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks();
}
