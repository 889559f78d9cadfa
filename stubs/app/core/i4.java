// Stand-in for media3's AdPlaybackState under a short name: only NONE (no ads) is used.
package app.core;

public final class i4 {
    public static final i4 c = new i4();
}
