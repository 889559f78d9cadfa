/*
 * Reads movie streams for the movie screens. One-off lookups suspend through performSuspending,
 * while the observe and search methods return flows that re-run their query whenever vod_streams
 * changes. A volatile selected index is kept alongside for callers to read and move.
 */
package app.core

import kotlinx.coroutines.flow.Flow

/** Movies and their categories: primary inserts streams, secondary categories. */
class ListOwner(@JvmField val db: BaseDatabase) {
    @JvmField val database: BaseDatabase = db
    @JvmField val primary = EntityBinder(14)
    @JvmField val secondary = EntityBinder(13)

    /**
     * Query kind 10 is the same one observeStream uses, so a single read and the observed value
     * come from one query.
     */
    suspend fun getStream(streamId: Int): VodStream? =
        performSuspending(db, true, false, StreamQueryFunction(streamId, 10)) as VodStream?

    /** Stored details rows for the movie: 0 or 1. */
    suspend fun countById(streamId: Int): Int = performSuspending(db, true, false, StreamQueryFunction(streamId, 12)) as Int

    /**
     * Only vod_streams is watched, so a change confined to another table emits nothing new.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeStream(streamId: Int): Flow<VodStream?> =
        DatabaseFlows.observeTables(db, arrayOf("vod_streams"), StreamQueryFunction(streamId, 10)) as Flow<VodStream?>

    @Suppress("UNCHECKED_CAST")
    fun observeByCategory(categoryId: String): Flow<List<VodStream>> =
        DatabaseFlows.observeTables(db, arrayOf("vod_streams"), QueryFunction(categoryId, 14)) as Flow<List<VodStream>>

    @Suppress("UNCHECKED_CAST")
    fun search(pattern: String): Flow<List<VodStream>> =
        DatabaseFlows.observeTables(db, arrayOf("vod_streams"), QueryFunction(pattern, 13)) as Flow<List<VodStream>>

    /**
     * One placeholder is built per id and the ids are bound in order: [3, 7] gives IN (?,?) bound
     * to 3 and 7. The ids themselves never enter the SQL text.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeByIds(streamIds: List<Int>): Flow<List<VodStream>> = DatabaseFlows.observeTables(
        db, arrayOf("vod_streams"),
        QueryRowMapper(2, "SELECT * FROM vod_streams WHERE stream_id IN (" + streamIds.joinToString(",") { "?" } + ")", streamIds),
    ) as Flow<List<VodStream>>

    // R8 merged a selection holder under this name: SuspendAction's kind 7 reads and moves the selection.
    @Volatile
    private var selected: Int? = null

    /**
     * Null until select is first called. Because the field is volatile, a select on one thread is
     * seen by the next read on another.
     */
    fun selectedIndex(): Int? = selected

    fun select(index: Int) {
        selected = index
    }
}
