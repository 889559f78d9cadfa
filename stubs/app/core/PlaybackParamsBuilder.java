// Stand-in for media3's MediaItem.LiveConfiguration.Builder: every value starts unset.
package app.core;

public class PlaybackParamsBuilder {
    public long minValue = -9223372036854775807L;
    public long maxValue = -9223372036854775807L;
    public long stepValue = -9223372036854775807L;
    public float scale = -3.4028235E38f;
    public float rate = -3.4028235E38f;

    public PlaybackParamsBuilder() {
    }

    public PlaybackParamsBuilder(int unused) {
    }

    public PlaybackParams2 build() {
        return new PlaybackParams2(this);
    }
}
