/*
 * Composes an Episodes section as a lazy-list item: a scaled, padded section header, then either
 * an empty-state view or a lazy row of episode items. invoke reads episodesState to choose the
 * branch. The empty branch shows the refreshing and failure flags with a remembered lambda built
 * from model and seriesId. The other branch remembers an EpisodeRowLambda that captures the
 * episode list, playback callbacks, progress and UI state, and three focus requesters. Each branch
 * runs inside its own replace group, so switching between them swaps the composed content.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;

public final class EpisodeListItem implements Function3 {
    public final Integer focusEpisodeId;
    public final Season episodesListState;
    public final List episodes;
    public final Callback episodesState;
    public final ViewState model;
    public final int seriesId;
    public final Arrangement2 seasonFocus;
    public final State uiState;
    public final State seriesState;
    public final Arrangement2 extraFocus;
    public final Callback resumeRequest;
    public final SuspendFunction2 onPlayEpisode;
    public final Arrangement2 episodeFocus;
    public final Episode lastWatched;
    public final Callback progressState;
    public final State isFailed;
    public final State isRefreshing;

    public EpisodeListItem(ViewState model, int seriesId, Season episodesListState, List episodes, Callback progressState, State uiState, State seriesState, Episode lastWatched, SuspendFunction2 onPlayEpisode, Callback resumeRequest, Integer focusEpisodeId, Callback episodesState, State isRefreshing, State isFailed, Arrangement2 seasonFocus, Arrangement2 extraFocus, Arrangement2 episodeFocus) {
        this.model = model;
        this.seriesId = seriesId;
        this.episodesListState = episodesListState;
        this.episodes = episodes;
        this.progressState = progressState;
        this.uiState = uiState;
        this.seriesState = seriesState;
        this.lastWatched = lastWatched;
        this.onPlayEpisode = onPlayEpisode;
        this.resumeRequest = resumeRequest;
        this.focusEpisodeId = focusEpisodeId;
        this.episodesState = episodesState;
        this.isRefreshing = isRefreshing;
        this.isFailed = isFailed;
        this.seasonFocus = seasonFocus;
        this.extraFocus = extraFocus;
        this.episodeFocus = episodeFocus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The composer decides from bits 0 and 4 of the change flags whether this body must run.
        // When it need not, the group is skipped and Unit is returned without drawing anything.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The same base value of 50 feeds the header's start and end padding and the row's content
        // padding, so changing f moves all three together. The values 19 and 13 are scaled
        // separately.
        float f = 50;
        float start = DimenUtils.scale(f, composer);
        float end = DimenUtils.scale(f, composer);
        float bottom = DimenUtils.scale(19, composer);
        ModifierFactory modifier = ModifierFactory.BASE;
        Singletons.sectionHeader("Episodes", androidx.compose.foundation.layout.a.n(modifier, start, 0.0f, end, bottom, 2), composer, 6);
        // Emptiness is read from episodesState, but the row itself is built from episodes.
        boolean empty = ((List) this.episodesState.getValue()).isEmpty();
        ConfigSupport emptyValue = ComposerEmpty.VALUE;
        if (empty) {
            // The two distinct group keys let the composer tell the empty and non-empty branches
            // apart, so flipping between them replaces the old content instead of reusing its
            // slots. Each start is closed by the endGroup at the end of its own branch.
            composer.startReplaceGroup(986838862);
            boolean booleanValue = ((Boolean) this.isRefreshing.getValue()).booleanValue();
            boolean booleanValue2 = ((Boolean) this.isFailed.getValue()).booleanValue();
            ViewState model = this.model;
            int seriesId = this.seriesId;
            // Bitwise | rather than || makes every changed call run, since each call reads and
            // updates its own slot in order. Short-circuiting would skip slots and misalign later
            // recompositions.
            boolean changed = composer.changedInstance(model) | composer.changedInt(seriesId);
            Object remembered = composer.rememberedValue();
            // Rebuilds the empty-state lambda when model or seriesId changes, or when nothing has
            // been remembered yet.
            if (changed || remembered == emptyValue) {
                remembered = new EpisodesEmptyLambda(model, seriesId, 1);
                composer.updateRememberedValue(remembered);
            }
            SeriesComposables.emptyEpisodes(booleanValue, booleanValue2, (Action2) remembered, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(987277295);
            Modifier2 rowModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.d(modifier, 1.0f), "series_episode_row");
            Insets contentPadding = androidx.compose.foundation.layout.a.a(DimenUtils.scale(f, composer), 0.0f, 2);
            ConfigSupport configSupport = Arrangements.DEFAULT;
            VerticalArrangement arrangement = Arrangements.spacedBy(DimenUtils.scale(13, composer));
            // Every input captured by the row lambda decides a rebuild, the three focus requesters
            // (seasonFocus, extraFocus, episodeFocus) included.
            boolean changed = composer.changedInstance(this.episodes) | composer.changed(this.progressState) | composer.changed(this.uiState) | composer.changed(this.seriesState) | composer.changed(this.lastWatched) | composer.changed(this.onPlayEpisode) | composer.changed(this.resumeRequest) | composer.changed(this.focusEpisodeId) | composer.changed(this.seasonFocus) | composer.changed(this.extraFocus) | composer.changed(this.episodeFocus);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == emptyValue) {
                EpisodeRowLambda episodeRowLambda = new EpisodeRowLambda(this.episodes, this.lastWatched, this.onPlayEpisode, this.resumeRequest, this.focusEpisodeId, this.seasonFocus, this.extraFocus, this.progressState, this.uiState, this.seriesState, this.episodeFocus);
                composer.updateRememberedValue(episodeRowLambda);
                remembered = episodeRowLambda;
            }
            // The row is tagged series_episode_row, is driven by episodesListState, and receives
            // the remembered lambda as its item content.
            LiveUiUtils.lazyRow(rowModifier, this.episodesListState, contentPadding, arrangement, null, null, false, null, (Function1) remembered, composer, 6, 488);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
