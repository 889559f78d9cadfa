/*
 * Clears the request state first, then calls onPlayEpisode with the episode id and 0L as the start
 * position, so the prompt is already gone when playback is asked for.
 */
package app.core;

/** "Start over" in the resume prompt: clears the prompt and plays the episode from the beginning. */
public final class RestartHandler implements Action2 {
    public final BiCallback onPlayEpisode;
    public final int episodeId;
    public final WritableState request;
    public final int kind;

    public RestartHandler(BiCallback onPlayEpisode, int episodeId, WritableState request, int kind) {
        this.onPlayEpisode = onPlayEpisode;
        this.episodeId = episodeId;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        request.setValue(null);
        onPlayEpisode.invoke(episodeId, 0L);
        return kotlin.Unit.INSTANCE;
    }
}
