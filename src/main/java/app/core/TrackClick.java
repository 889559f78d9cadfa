/*
 * Ties one track to a selection callback as a click action. invoke hands the stored track to the
 * callback, which may be null for subtitles off, and always returns Unit, dropping the callback's
 * own result.
 */
package app.core;

/**
 * A track row's click in the player's option lists: hands its track to the selection callback
 * (kind 0 an audio track, kind 1 a subtitle track, null for subtitles off).
 */
public final class TrackClick implements Action2 {
    public final SelectionCallback callback;
    public final TrackOption track;
    public final int kind;

    public TrackClick(SelectionCallback callback, TrackOption track, int kind) {
        this.callback = callback;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(track);
        return kotlin.Unit.INSTANCE;
    }
}
