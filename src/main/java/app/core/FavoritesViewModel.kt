/*
 * Builds one eagerly shared FavoritesState from two chains, one for movies and one for series,
 * each turning marked ids into catalogue rows. combine merges the two chains.
 */
package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The favourites screen's view model: the account's marked movies and series (user_marks), as
 * the catalogue holds them, in the favourites' order; [store] takes items out of the favourites.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FavoritesViewModel(
    catalog: CatalogRepository,
    history: WatchHistoryRepository,
    @JvmField val store: FavoritesStore,
) : BaseViewModel() {
    /**
     * combine waits until both chains have emitted once, so until then the state is the empty
     * list. After that, a change on either side rebuilds the whole list with movies first, and
     * flatMapLatest drops the old catalogue query when the ids change. Example: 3 movies and 2
     * series give 5 items, with the 3 movies leading.
     */
    @JvmField val state = StateStream(
        combine(
            marked(history, MediaKind3.MOVIE).flatMapLatest { ids -> catalog.observeVodStreamsByIds(ids) },
            marked(history, MediaKind3.SERIES).flatMapLatest { ids -> catalog.observeSeriesByIds(ids) },
        ) { movies, series ->
            FavoritesState(
                movies.map { MovieItem(Movie(it.streamId, it.name, null, it.rating, null)) } +
                    series.map { SeriesItem(SeriesItem2(it.seriesId, it.name, null, it.rating, null)) }
            )
        }.stateIn(ScopeUtils.getViewModelScope(this), SharingStarted.Eagerly, FavoritesState(emptyList()))
    )

    /** The pending favourite update; a newer one cancels it during its delay. */
    @JvmField var updateJob: kotlinx.coroutines.Job? = null

    /**
     * The cast is unchecked, so the flow's elements must really be lists of Int.
     */
    @Suppress("UNCHECKED_CAST")
    private fun marked(history: WatchHistoryRepository, kind: MediaKind3): Flow<List<Int>> =
        history.observeFavorites(kind) as Flow<List<Int>>
}
