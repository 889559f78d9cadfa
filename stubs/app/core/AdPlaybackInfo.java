// Stand-in for media3's AdPlaybackState: the ad groups of a period; NONE has none.
package app.core;

public final class AdPlaybackInfo {
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
    public final int groupCount;
    private final PlaylistVariants[] groups;

    public AdPlaybackInfo(PlaylistVariants... groups) {
        this.groups = groups;
        this.groupCount = groups.length;
    }

    public PlaylistVariants getGroup(int index) {
        return groups[index];
    }
}
