/*
 * Backs one movie's details screen. movie, details, favorite and progress are read-only flows that
 * the screen collects, while load and retry start work in the view-model scope. Only
 * onStreamLoaded moves loadState, from IDLE to LOADING and then to LOADED or FAILED, so a retry
 * after FAILED passes through LOADING again.
 */
package app.core

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The movie details screen's view model (MovieComposables.MovieDetailScreen): one movie as stored,
 * its fetched info (vod_details), its favourite mark and its watch progress, and the load phase of
 * its info. RetryCollector loads the movie into streamState and then its info.
 */
class DetailsViewModel(
    @JvmField val repository: CatalogRepository,
    @JvmField val history: WatchHistoryRepository,
) : BaseViewModel() {
    @JvmField val loadState = StateStream.of(ViewState.Phase.IDLE)
    /**
     * Starts as null and holds whatever RetryCollector puts there, since nothing in this class
     * writes it.
     */
    @JvmField val streamState = MutableStateFlow<Any?>(null)

    fun movie(movieId: Int): Flow<Any?> = repository.database.vodDao().observeStream(movieId)

    @Suppress("UNCHECKED_CAST")
    fun details(movieId: Int): Flow<Any?> = LiveTvKeys.observeTables(
        repository.database.vodDao().db, arrayOf("vod_details"), StreamQueryFunction(movieId, 11)) as Flow<Any?>

    fun favorite(movieId: Int): Flow<Boolean> = history.observeFavorite(MediaKind.VOD, movieId)

    /** The movie's saved position, or null when it has none. */
    fun progress(movieId: Int): Flow<WatchProgress?> = history.asFlow<Any?>(LambdaDispatcher(19, history, MediaKind2.MOVIE))
        .map { list -> (list as List<*>).firstOrNull { (it as WatchProgress).contentId == movieId } as WatchProgress? }

    /** Records the movie as viewed, loads it and fetches its info unless that is fresh in the cache. */
    fun load(movieId: Int) {
        // Recording the view and loading run as separate coroutines, so the load does not wait for
        // the watch record to be written.
        ScopeUtils.getViewModelScope(this).launch { history.recordWatch(MediaKind3.MOVIE, movieId) }
        ScopeUtils.getViewModelScope(this).launch(block = RetryCollector(this, movieId, 0))
    }

    /** Fetches the movie's info again, cached or not, keeping the movie already loaded. */
    fun retry(movieId: Int) {
        // The third RetryCollector argument is 1 here and 0 in load, and that is the only
        // difference between the two calls.
        ScopeUtils.getViewModelScope(this).launch(block = RetryCollector(this, movieId, 1))
    }

    /** Fetches the movie's info, also when it is fresh in the cache if [refresh]; FAILED when that fails. */
    suspend fun onStreamLoaded(movieId: Int, refresh: Boolean) = coroutineScope {
        loadState.setValue(ViewState.Phase.LOADING)
        // coroutineScope gives the loader a scope and returns only after every child launched in
        // it has ended, so the phase set next reflects the loader's whole run.
        val result = VodInfoLoader(repository, movieId, refresh).load(this)
        // Any result other than Success counts as FAILED.
        loadState.setValue(if (result is Success) ViewState.Phase.LOADED else ViewState.Phase.FAILED)
    }

    fun toggleFavorite(movieId: Int) {
        ScopeUtils.getViewModelScope(this).launch {
            // Reads the mark's current value once and writes its negation, so a movie marked true
            // is written as false.
            history.setFavorite(MediaKind.VOD, movieId, !favorite(movieId).first())
        }
    }
}
