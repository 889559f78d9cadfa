/*
 * Maps one upstream value to an inner flow of catalog data and forwards all of that flow's
 * emissions to the collector, so when it is passed to transformLatest each new value cancels the
 * previous inner flow. The variant fixed at construction decides how the value is read and which
 * repository or userData query on host backs the result. A filter request for favorites or
 * recently viewed nests a second transformLatest with a new instance of variant 0–3, so one
 * request passes through this class twice: first as a FilterRequest, then as each id list. Empty
 * id lists and genre ids that are not numbers end in the same empty-list TaggedFlow without
 * touching the repository.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow transforms for [LibraryViewModel].
 *
 * Variants 0–3 turn id lists from the favorites and the watch history into catalog items
 * (0 and 2 for movies, 1 and 3 for series), variant 4 loads a whole [ContentType],
 * and any other variant resolves a [FilterRequest].
 */
class ContentLoader(
    val host: LibraryViewModel,
    val variant: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * The variant fixes what value must be: a List for 0–3, a ContentType for 4 and a
     * FilterRequest otherwise. A value of another type throws ClassCastException at the cast.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (variant) {
            0 -> {
                val ids = value as List<*>
                // An empty id list skips the repository call and emits a wrapped empty list, so a
                // user with no favorites gets an empty result at once.
                val flow: Flow<Any?> = if (ids.isEmpty()) {
                    TaggedFlow(2, emptyList<Any?>())
                } else {
                    // The cast to List<Int> is unchecked because of type erasure, so it succeeds
                    // for any list; the ids must be Int, and a wrong element type fails only where
                    // an element is read as Int.
                    val items = host.repository.observeVodStreamsByIds(ids as List<Int>)
                    // The ids go along with the observed rows; the last argument is 0 here and 1
                    // in variant 2, which serves the recently viewed path, and that is the only
                    // difference between the two movie branches.
                    MovieIdsFlow(items, ids, 0)
                }
                collector.emitAll(flow)
            }
            1 -> {
                val ids = value as List<*>
                val flow: Flow<Any?> = if (ids.isEmpty()) {
                    TaggedFlow(2, emptyList<Any?>())
                } else {
                    // Same shape as the movie branch but reads series by id; variant 3 differs
                    // from this one only in passing 1 instead of 0 as the last argument.
                    val items = host.repository.observeSeriesByIds(ids as List<Int>)
                    SeriesIdsFlow(items, ids, 0)
                }
                collector.emitAll(flow)
            }
            2 -> {
                val ids = value as List<*>
                val flow: Flow<Any?> = if (ids.isEmpty()) {
                    TaggedFlow(2, emptyList<Any?>())
                } else {
                    // Reached from the recently viewed movies path, where the id list comes from
                    // the watch history query rather than from favorites.
                    val items = host.repository.observeVodStreamsByIds(ids as List<Int>)
                    MovieIdsFlow(items, ids, 1)
                }
                collector.emitAll(flow)
            }
            3 -> {
                val ids = value as List<*>
                val flow: Flow<Any?> = if (ids.isEmpty()) {
                    TaggedFlow(2, emptyList<Any?>())
                } else {
                    val items = host.repository.observeSeriesByIds(ids as List<Int>)
                    SeriesIdsFlow(items, ids, 1)
                }
                collector.emitAll(flow)
            }
            4 -> {
                val repository = host.repository
                // Branches on the enum's declaration order, so reordering ContentType changes
                // which table each section observes. Ordinals above 3 throw.
                val flow: Flow<Any?> = when ((value as ContentType).ordinal) {
                    0 -> {
                        // Each content type observes one table of one DAO's database; the two
                        // category sections map rows with MappedFlow, while the two stream
                        // sections map through RepositoryMappedFlow, which also receives the
                        // repository.
                        val rows = DatabaseFlows.observeTables(
                            repository.database.vodDao().db,
                            arrayOf("vod_categories"),
                            TableQuery(25),
                        )
                        val mapped = MappedFlow(rows, 7)
                        TaggedFlow(6, mapped)
                    }
                    1 -> {
                        val rows = DatabaseFlows.observeTables(
                            repository.database.seriesDao().db,
                            arrayOf("series_categories"),
                            TableQuery(10),
                        )
                        val mapped = MappedFlow(rows, 17)
                        TaggedFlow(7, mapped)
                    }
                    2 -> {
                        val rows = DatabaseFlows.observeTables(
                            repository.database.vodDao().db,
                            arrayOf("vod_streams"),
                            TableQuery(21),
                        )
                        val mapped = RepositoryMappedFlow(rows, repository, 0)
                        TaggedFlow(8, mapped)
                    }
                    3 -> {
                        val rows = DatabaseFlows.observeTables(
                            repository.database.seriesDao().db,
                            arrayOf("series"),
                            TableQuery(15),
                        )
                        val mapped = RepositoryMappedFlow(rows, repository, 1)
                        TaggedFlow(9, mapped)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emitAll(flow)
            }
            else -> {
                // Locals read host, its repository and its userData once, and the nested
                // ContentLoader instances built below share that same host.
                val host = this.host
                val watchHistory = host.userData
                val repository = host.repository
                val filterRequest = value as FilterRequest
                val section = filterRequest.section
                val categoryId = filterRequest.categoryId
                val searchQuery = filterRequest.searchQuery
                // The section's ordinal picks the branch, so this depends on ContentType's
                // declaration order just as variant 4 does; ordinals above 3 throw
                // NoWhenBranchMatchedException.
                val flow: Flow<Any?> = when (section.ordinal) {
                    // Non-empty search text wins over any category id: a request with searchQuery
                    // "abc" and categoryId "__favorites__" runs a movie search and ignores
                    // favorites.
                    0 -> if (searchQuery.length > 0) {
                        MediaItemsFlow(repository.searchVodStreams(searchQuery), 0)
                    } else if (categoryId == "__favorites__") {
                        // Each favorites list emitted for movies is handed to a new variant-0
                        // loader; with transformLatest, a changed favorites list cancels the
                        // repository flow built for the older list.
                        watchHistory.observeFavorites(MediaKind3.MOVIE)
                            .transformLatest(ContentLoader(host, 0))
                    } else if (categoryId == "__recently_viewed__") {
                        // The recently viewed ids come from a userData query built by
                        // ObserveLambda for movies, then resolved by variant 2.
                        watchHistory.observeQuery(ObserveLambda(watchHistory, MediaKind3.MOVIE, 1))
                            .transformLatest(ContentLoader(host, 2))
                    } else {
                        // A null category id is passed on as an empty string rather than skipped.
                        MediaItemsFlow(repository.observeVodStreams(categoryId ?: ""), 0)
                    }
                    1 -> if (searchQuery.length > 0) {
                        MediaItemsFlow(repository.searchSeries(searchQuery), 1)
                    } else if (categoryId == "__favorites__") {
                        watchHistory.observeFavorites(MediaKind3.SERIES)
                            .transformLatest(ContentLoader(host, 1))
                    } else if (categoryId == "__recently_viewed__") {
                        watchHistory.observeQuery(ObserveLambda(watchHistory, MediaKind3.SERIES, 1))
                            .transformLatest(ContentLoader(host, 3))
                    } else {
                        // Series counterpart of the movie branch, using variants 1 and 3 for the
                        // favorites and recently viewed ids.
                        MediaItemsFlow(repository.observeSeriesByCategory(categoryId ?: ""), 1)
                    }
                    // Ordinal 2 still searches movies when text is present; otherwise it needs a
                    // numeric genre id.
                    2 -> if (searchQuery.length > 0) {
                        MediaItemsFlow(repository.searchVodStreams(searchQuery), 0)
                    } else {
                        // Only genre sections carry a numeric genre id in the category id
                        val genreId: Int? =
                            if (section != ContentType.GENRES && section != ContentType.SERIES_GENRES || categoryId == null) {
                                null
                            } else {
                                // A category id such as "12" yields genre id 12; "12a", an empty
                                // string or a null id gives null, and the branch emits the empty
                                // result instead of throwing.
                                categoryId.toIntOrNull()
                            }
                        if (genreId != null) {
                            // The genre id goes into IdTableQuery against the vod_streams table,
                            // and the mapped rows are wrapped like the other movie results.
                            val rows = DatabaseFlows.observeTables(
                                repository.database.vodDao().db,
                                arrayOf("vod_streams"),
                                IdTableQuery(genreId, 13),
                            )
                            MediaItemsFlow(MappedFlow(rows, 10), 0)
                        } else {
                            TaggedFlow(2, emptyList<Any?>())
                        }
                    }
                    // Series counterpart of ordinal 2: text searches series, otherwise a numeric
                    // genre id queries the series table.
                    3 -> if (searchQuery.length > 0) {
                        MediaItemsFlow(repository.searchSeries(searchQuery), 1)
                    } else {
                        // Only genre sections carry a numeric genre id in the category id
                        val genreId: Int? =
                            if (section != ContentType.GENRES && section != ContentType.SERIES_GENRES || categoryId == null) {
                                null
                            } else {
                                categoryId.toIntOrNull()
                            }
                        if (genreId != null) {
                            val rows = DatabaseFlows.observeTables(
                                repository.database.seriesDao().db,
                                arrayOf("series"),
                                IdTableQuery(genreId, 8),
                            )
                            MediaItemsFlow(MappedFlow(rows, 14), 1)
                        } else {
                            TaggedFlow(2, emptyList<Any?>())
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emitAll(flow)
            }
        }
    }
}
