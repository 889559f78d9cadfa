// Stand-in for media3's DefaultTrackSelector.Parameters as the track-info factory takes them. No member is read.
package app.core;

public final class TrackGroups {
}
