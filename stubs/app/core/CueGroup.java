// Stand-in for media3's CueGroup (subtitle cues at one time); the stand-in shows no subtitles.
package app.core;

public final class CueGroup {
}
