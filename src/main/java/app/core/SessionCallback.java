/*
 * Track-writer factory interface with seek-index registration, release, and a shared placeholder
 * constant.
 */
package app.core;

public interface SessionCallback {
    TrackWriter createTrackGroup(int id, int type);

    void addListener(SeekIndex seekIndex);

    void release();

    public static final PlaceholderOutput EMPTY_DEFAULT = new PlaceholderOutput(2);
}
