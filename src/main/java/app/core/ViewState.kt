/*
 * Keeps the series details screen's state in separate streams: load phase, series summary, extras,
 * a pending value, and watch progress keyed by episode id. load records the series as viewed,
 * shows the stored summary, refreshes through SeriesInfoLoader, shows the summary again and ends
 * LOADED or FAILED. toggleFavorite reads the current mark once and writes its opposite.
 */
package app.core

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The series details screen's view model (SeriesComposables.SeriesDetailScreen): loads one series'
 * info and episodes, and holds its summary, its episodes' watch progress by episode id, the load
 * phase, and its favourite mark.
 */
class ViewState(
    @JvmField val catalogRepository: CatalogRepository,
    private val history: WatchHistoryRepository,
    @JvmField val favorites: FavoritesStore,
) : BaseViewModel() {
    enum class Phase { IDLE, LOADING, LOADED, FAILED }

    @JvmField val uiState = StateStream.of(Phase.IDLE)
    @JvmField val seriesState = StateStream.of(null)
    @JvmField val extrasState = StateStream.of(emptyList<Any>())
    @JvmField val pendingState = StateStream.of(null)
    /**
     * Shared eagerly in the view model scope, so progress is collected from creation on, before
     * any screen subscribes, starting from an empty map. associateBy keeps the last entry when a
     * contentId repeats.
     */
    @JvmField val progressState = StateStream(
        history.asFlow<Any?>(LambdaDispatcher(19, history, MediaKind2.EPISODE))
            .map { list -> (list as List<*>).associateBy { (it as WatchProgress).contentId } }
            .stateIn(ScopeUtils.getViewModelScope(this), SharingStarted.Eagerly, emptyMap<Int, WatchProgress>())
    )

    /** Records the series as viewed, shows it as stored at once, then refreshes its info and episodes; FAILED when that fails with nothing stored. */
    fun load(seriesId: Int) {
        ScopeUtils.getViewModelScope(this).launch {
            // The series is recorded as viewed before anything is shown, so the view counts even
            // if the load then fails.
            history.recordWatch(MediaKind3.SERIES, seriesId)
            uiState.setValue(Phase.LOADING)
            // Shows the stored summary first, so the header fills in before the refresh finishes.
            showSummary(seriesId)
            // The loader is a suspend block called directly with this scope, so load waits for it
            // inside the same coroutine.
            val result = SeriesInfoLoader(catalogRepository, seriesId, false)(this)
            // Read again after the refresh so that the header shows the refreshed title and
            // poster.
            showSummary(seriesId)
            // Any result other than Success ends in FAILED, even when a stored summary is already
            // on screen.
            uiState.setValue(if (result is Success) Phase.LOADED else Phase.FAILED)
        }
    }

    fun toggleFavorite(seriesId: Int) {
        ScopeUtils.getViewModelScope(this).launch {
            // first() takes the current mark once; a null mark counts as not a favourite, so the
            // toggle then sets it.
            val favorite = favorites.observeFavorite(MediaKind.SERIES, seriesId).first() == true
            favorites.setFavorite(MediaKind.SERIES, seriesId, !favorite)
        }
    }

    private suspend fun showSummary(seriesId: Int) {
        // A missing summary leaves the previous value on screen rather than clearing it.
        seriesState.setValue(catalogRepository.getSeriesSummary(seriesId) ?: return)
    }

    companion object {
        @JvmField val LOADING = Phase.LOADING
        @JvmField val FAILED = Phase.FAILED
    }
}
