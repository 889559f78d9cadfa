/*
 * Flows that turn catalog rows into library items. libraryItem maps a movie or series row into a
 * MovieItem or SeriesItem. The flow classes apply it to each emitted list, reorder rows by an id
 * list or derive genre categories. TaggedFlow either emits one value or forwards a whole flow.
 */
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** A library item of a catalog row: kind 0 a movie (VodStream), any other a series (Series). */
internal fun libraryItem(row: Any?, kind: Int): QueryEvent =
    if (kind == 0) (row as VodStream).let { MovieItem(Movie(it.streamId, it.name, it.posterUrl, it.rating, it.addedAt)) }
    else (row as Series).let { SeriesItem(SeriesItem2(it.seriesId, it.name, it.posterUrl, it.rating, it.addedAt)) }

/** ContentLoader's flow of one value: tag 2 emits the value once; the other tags hand on the flow the value is. */
class TaggedFlow(val tag: Int, val value: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // With any tag other than 2, the value must be a Flow or the cast throws.
        if (tag == 2) collector.emit(value) else @Suppress("UNCHECKED_CAST") collector.emitAll(value as Flow<Any?>)
    }
}

/** Each list of catalog rows of [source] as library items (kind 0 movies, 1 series). */
class MediaItemsFlow(val source: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect { rows -> collector.emit((rows as List<*>).map { libraryItem(it, kind) }) }
}

/** Rows looked up by id, as library items in the order of [ids] (favorites: variant 0, recently viewed: 1). */
open class MovieIdsFlow(val items: Flow<Any?>, val ids: List<*>, val variant: Int, private val kind: Int = 0) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        items.collect { rows ->
            val found = (rows as List<*>).map { libraryItem(it, kind) }.associateBy { it.id }
            collector.emit(ids.mapNotNull { found[it] })
        }
}

class SeriesIdsFlow(items: Flow<Any?>, ids: List<*>, variant: Int) : MovieIdsFlow(items, ids, variant, 1)

/**
 * The genre section's categories (kind 0 movies, 1 series): each distinct genre id of the rows' id lists, in
 * ascending order. No table holds genre names, so a genre is named by its id.
 */
class RepositoryMappedFlow(val source: Flow<Any?>, val repository: CatalogRepository, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect { rows ->
            val ids = (rows as List<*>).flatMap { (it as GenreIds).genreIds }.distinct().sorted()
            collector.emit(ids.map { CategoryEvent(it.toString(), it.toString()) })
        }
}
