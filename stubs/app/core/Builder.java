// Stand-in for media3's MediaItem.ClippingConfiguration.Builder: the whole media, by default.
package app.core;

public final class Builder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame;

    public ClipConfig build() {
        return new ClipConfig(this);
    }
}
