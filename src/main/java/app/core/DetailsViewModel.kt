package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The movie details screen's view model (MovieComposables.MovieDetailScreen): one movie as stored,
 * its fetched info (vod_details), its favourite mark and its watch progress, and the load phase of
 * its info.
 */
class DetailsViewModel(
    @JvmField val catalogRepository: CatalogRepository,
    @JvmField val history: WatchHistoryRepository,
) : BaseViewModel() {
    @JvmField val loadState = StateStream.of(ViewState.Phase.IDLE)

    fun movie(movieId: Int): Flow<Any?> = catalogRepository.database.vodDao().observeStream(movieId)

    @Suppress("UNCHECKED_CAST")
    fun details(movieId: Int): Flow<Any?> = LiveTvKeys.observeTables(
        catalogRepository.database.vodDao().db, arrayOf("vod_details"), StreamQueryFunction(movieId, 11)) as Flow<Any?>

    fun favorite(movieId: Int): Flow<Boolean> = history.observeFavorite(MediaKind.VOD, movieId)

    /** The movie's saved position, or null when it has none. */
    fun progress(movieId: Int): Flow<WatchProgress?> = history.asFlow<Any?>(LambdaDispatcher(19, history, MediaKind2.MOVIE))
        .map { list -> (list as List<*>).firstOrNull { (it as WatchProgress).contentId == movieId } as WatchProgress? }

    /** Fetches the movie's info unless it is fresh in the cache; FAILED when that fails. */
    fun load(movieId: Int) {
        ScopeUtils.getViewModelScope(this).launch {
            loadState.setValue(ViewState.Phase.LOADING)
            val result = VodInfoLoader(catalogRepository, movieId, false).load(this)
            loadState.setValue(if (result is Success) ViewState.Phase.LOADED else ViewState.Phase.FAILED)
        }
    }

    fun toggleFavorite(movieId: Int) {
        ScopeUtils.getViewModelScope(this).launch {
            history.setFavorite(MediaKind.VOD, movieId, !favorite(movieId).first())
        }
    }
}
