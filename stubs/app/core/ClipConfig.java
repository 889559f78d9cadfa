// Stand-in for media3's MediaItem.ClippingProperties: the part of the media to play.
package app.core;

public final class ClipConfig {
    public final long startPositionMs;
    public final long endPositionMs;
    public final boolean relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame;

    public ClipConfig(Builder builder) {
        startPositionMs = builder.startPositionMs;
        endPositionMs = builder.endPositionMs;
        relativeToLiveWindow = builder.relativeToLiveWindow;
        relativeToDefaultPosition = builder.relativeToDefaultPosition;
        startsAtKeyFrame = builder.startsAtKeyFrame;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClipConfig)) return false;
        ClipConfig that = (ClipConfig) other;
        return startPositionMs == that.startPositionMs && endPositionMs == that.endPositionMs
                && relativeToLiveWindow == that.relativeToLiveWindow
                && relativeToDefaultPosition == that.relativeToDefaultPosition
                && startsAtKeyFrame == that.startsAtKeyFrame;
    }

    @Override
    public int hashCode() {
        int hash = (int) (startPositionMs ^ (startPositionMs >>> 32));
        hash = 31 * hash + (int) (endPositionMs ^ (endPositionMs >>> 32));
        return ((31 * hash + (relativeToLiveWindow ? 1 : 0)) * 31 + (relativeToDefaultPosition ? 1 : 0)) * 31 + (startsAtKeyFrame ? 1 : 0);
    }
}
