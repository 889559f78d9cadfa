/*
 * Reads and writes series, episodes and details over one database. Suspend methods run a query
 * function or an insert adapter through performSuspending, with a read-only or a write flag pair.
 * Observe methods hand a query to DatabaseFlows.observeTables together with the table name it
 * watches. Query shapes are picked by numeric codes on StreamQueryFunction and QueryFunction,
 * keyed by a series or episode id, a category or a pattern.
 */
package app.core

import kotlinx.coroutines.flow.Flow

/** Series, their categories, episodes and details. */
class SeriesDao(@JvmField val db: BaseDatabase) {
    /**
     * database and roomDatabase refer to the same object as db.
     */
    @JvmField val database: BaseDatabase = db
    @JvmField val roomDatabase: BaseDatabase = db
    @JvmField val categoriesInsertAdapter = EntityBinder(4)
    @JvmField val seriesInsertAdapter = EntityBinder(5)
    @JvmField val itemsInsertAdapter = EntityBinder(6)
    @JvmField val detailsInsertAdapter = EntityBinder(7)

    /**
     * Both writes run inside one withTransaction block: first the code-6 query for seriesId, then
     * the batch insert of the new episodes.
     */
    suspend fun replaceEpisodes(seriesId: Int, episodes: List<EpisodeEntity>) = db.withTransaction {
        performSuspending(db, false, true, StreamQueryFunction(seriesId, 6))
        performSuspending(db, false, true) { itemsInsertAdapter.insertAll(it as Connection, episodes) }
    }

    suspend fun upsertDetail(detail: SeriesDetails) {
        performSuspending(db, false, true) { detailsInsertAdapter.insert(it as Connection, detail) }
    }

    /**
     * The nullable cast turns a null query result into a null return rather than an exception.
     */
    suspend fun getEpisode(episodeId: Int): EpisodeEntity? =
        performSuspending(db, true, false, StreamQueryFunction(episodeId, 2)) as EpisodeEntity?

    suspend fun getSeries(seriesId: Int): Series? = performSuspending(db, true, false, StreamQueryFunction(seriesId, 3)) as Series?

    suspend fun countForSeries(seriesId: Int): Int = performSuspending(db, true, false, StreamQueryFunction(seriesId, 5)) as Int

    /**
     * The cast is unchecked, so element types are only checked when items are read.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeEpisodes(seriesId: Int): Flow<List<EpisodeEntity>> =
        DatabaseFlows.observeTables(db, arrayOf("episodes"), StreamQueryFunction(seriesId, 4)) as Flow<List<EpisodeEntity>>

    @Suppress("UNCHECKED_CAST")
    fun observeSeries(seriesId: Int): Flow<Series?> =
        DatabaseFlows.observeTables(db, arrayOf("series"), StreamQueryFunction(seriesId, 3)) as Flow<Series?>

    @Suppress("UNCHECKED_CAST")
    fun observeByCategory(categoryId: String): Flow<List<Series>> =
        DatabaseFlows.observeTables(db, arrayOf("series"), QueryFunction(categoryId, 5)) as Flow<List<Series>>

    @Suppress("UNCHECKED_CAST")
    fun search(pattern: String): Flow<List<Series>> =
        DatabaseFlows.observeTables(db, arrayOf("series"), QueryFunction(pattern, 4)) as Flow<List<Series>>

    /**
     * One placeholder is built per id, so [3, 7, 9] gives "IN (?,?,?)" bound to those three
     * values; an empty list gives "IN ()".
     */
    @Suppress("UNCHECKED_CAST")
    fun observeByIds(seriesIds: List<Int>): Flow<List<Series>> = DatabaseFlows.observeTables(
        db, arrayOf("series"),
        QueryRowMapper(1, "SELECT * FROM series WHERE series_id IN (" + seriesIds.joinToString(",") { "?" } + ")", seriesIds),
    ) as Flow<List<Series>>
}
