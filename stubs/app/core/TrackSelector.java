// Stand-in for media3's DefaultTrackSelector, as the audio track-info factory's owner. No member of it is read.
package app.core;

public final class TrackSelector {
}
