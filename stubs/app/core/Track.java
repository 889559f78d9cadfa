// Stand-in for media3's MediaItem.SubtitleConfiguration: one side-loaded subtitle track.
package app.core;

public class Track {
}
