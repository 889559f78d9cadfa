/*
 * One object plays two roles for the episodes row. As Function1 it declares the items, and as
 * Function4 it composes each one, reading the shared states at compose time. Progress comes from a
 * map keyed by episode id, and the series summary can still be null while it loads.
 */
package app.core;

import java.util.List;
import java.util.Map;

/**
 * The episodes row's content (EpisodeListItem): one card per episode of the season; a card plays its episode, or first
 * asks to resume it when it was left strictly between 5% and 95% (NavGraphLambda's last case). The focus target episode
 * takes the episodes' focus; the series' title and poster stand in for an episode's own.
 */
public final class EpisodeRowLambda implements kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function4 {
    public final List episodes;
    public final Episode lastWatched;
    public final SuspendFunction2 onPlayEpisode;
    public final Callback resumeRequest;
    public final Integer focusEpisodeId;
    public final Arrangement2 seasonFocus;
    public final Arrangement2 extraFocus;
    public final Callback progressState;
    public final State uiState;
    public final State seriesState;
    public final Arrangement2 episodeFocus;

    public EpisodeRowLambda(List episodes, Episode lastWatched, SuspendFunction2 onPlayEpisode, Callback resumeRequest, Integer focusEpisodeId,
            Arrangement2 seasonFocus, Arrangement2 extraFocus, Callback progressState, State uiState, State seriesState, Arrangement2 episodeFocus) {
        this.episodes = episodes;
        this.lastWatched = lastWatched;
        this.onPlayEpisode = onPlayEpisode;
        this.resumeRequest = resumeRequest;
        this.focusEpisodeId = focusEpisodeId;
        this.seasonFocus = seasonFocus;
        this.extraFocus = extraFocus;
        this.progressState = progressState;
        this.uiState = uiState;
        this.seriesState = seriesState;
        this.episodeFocus = episodeFocus;
    }

    /**
     * Declares one item per episode with no keys and no content type, and passes this object as
     * the item content, so items are tracked by their position.
     */
    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(episodes.size(), null, null, this);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Episode episode = (Episode) episodes.get((Integer) index);
        // An episode with no entry in the map gets null progress.
        WatchProgress progress = (WatchProgress) ((Map) progressState.getValue()).get(episode.episodeId);
        // focusEpisodeId is unboxed for the comparison, and null means no card is the target.
        // Example: focusEpisodeId 42 marks only episode 42.
        boolean target = focusEpisodeId != null && focusEpisodeId == episode.episodeId;
        SeriesSummary summary = (SeriesSummary) seriesState.getValue();
        // A null summary shows an empty series title and no poster. The click builds a
        // NavGraphLambda of kind 4 for this episode's id. Only the target card's modifier is built
        // with episodeFocus, and every other card gets BaseModifier.INSTANCE.
        SeriesComposables.EpisodeItem(episode, summary == null ? "" : summary.title, summary == null ? null : summary.posterUrl, progress, false,
                target, () -> new NavGraphLambda(onPlayEpisode, progressState, resumeRequest, 4).invoke(episode.episodeId),
                target ? androidx.compose.ui.focus.a.b(BaseModifier.INSTANCE, episodeFocus) : BaseModifier.INSTANCE, (UiComposer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
