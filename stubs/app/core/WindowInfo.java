// Stand-in for media3's DefaultTrackSelector.Parameters: only whether tracks beyond the renderer's
// capabilities may be chosen.
package app.core;

public final class WindowInfo {
    public boolean allowUnsupported;
}
