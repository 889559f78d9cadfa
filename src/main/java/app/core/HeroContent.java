/*
 * Compose content for the hero item of the series details list. Each composition reads the summary
 * from the view model's flow and the details from their state, and keeps an expanded flag in a
 * remembered slot. All of it goes to SeriesHeroSection, with callbacks that toggle the favourite,
 * flip the flag and open the season picker. The focus holders pass through unchanged.
 */
package app.core;

import java.util.List;

/**
 * The series details' hero item (LazyContentBuilder): the series' summary and details, its season and episode counts,
 * the favourite toggle, the overview's show-more toggle and the season button, which opens the season picker.
 */
public final class HeroContent implements kotlin.jvm.functions.Function3 {
    public final List seasons;
    public final ViewState viewState;
    public final int seriesId;
    public final Callback episodeDialog;
    public final Callback seasonPickerOpen;
    public final Arrangement2 heroFocus;
    public final Arrangement2 seasonFocus;
    public final Arrangement2 episodeFocus;
    public final State uiState;
    public final State detailsState;
    public final Callback episodesState;
    public final State favoriteState;
    public final IndexHolder season;

    public HeroContent(List seasons, ViewState viewState, int seriesId, Callback episodeDialog, Callback seasonPickerOpen, Arrangement2 heroFocus,
            Arrangement2 seasonFocus, Arrangement2 episodeFocus, State uiState, State detailsState, Callback episodesState, State favoriteState,
            IndexHolder season) {
        this.seasons = seasons;
        this.viewState = viewState;
        this.seriesId = seriesId;
        this.episodeDialog = episodeDialog;
        this.seasonPickerOpen = seasonPickerOpen;
        this.heroFocus = heroFocus;
        this.seasonFocus = seasonFocus;
        this.episodeFocus = episodeFocus;
        this.uiState = uiState;
        this.detailsState = detailsState;
        this.episodesState = episodesState;
        this.favoriteState = favoriteState;
        this.season = season;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // The summary is collected from viewState's flow on every composition, so a new emission
        // recomposes the hero.
        SeriesSummary summary = (SeriesSummary) LiveUiUtils.collectState(viewState.seriesState, composer).getValue();
        // Details may still be null; each field taken from them is then passed as null instead of
        // failing.
        SeriesDetails details = (SeriesDetails) detailsState.getValue();
        // The expanded flag starts false and lives in the composer's slot table, so it survives
        // recompositions; this remembered read must keep its place in the call order to find its
        // slot.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = Futures.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        WritableState expanded = (WritableState) remembered;
        // The counts come from the list sizes, and the favourite shows as set only when its state
        // holds Boolean.TRUE, so null reads as not favourite.
        SeriesComposables.SeriesHeroSection(summary, details == null ? null : details.backdropUrl, details == null ? null : details.genre,
                details == null ? null : details.releaseDate, details == null ? null : details.rating, details == null ? null : details.cast,
                details == null ? null : details.plot, seasons.size(), ((List) episodesState.getValue()).size(),
                Boolean.TRUE.equals(favoriteState.getValue()), () -> {
                    viewState.toggleFavorite(seriesId);
                    return kotlin.Unit.INSTANCE;
                }, Boolean.TRUE.equals(expanded.getValue()), () -> {
                    // This reads and writes the same remembered state, so each press flips the
                    // flag.
                    expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
                    return kotlin.Unit.INSTANCE;
                }, season.intValue(), seasons, () -> {
                    seasonPickerOpen.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, heroFocus, seasonFocus, seasonFocus, heroFocus, episodeFocus, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
