/*
 * Reads live channels from the database. getChannel is a one-off suspend lookup by stream id, and
 * observeByIds returns a flow over live_channels that re-runs whenever that table changes.
 */
package app.core

import kotlinx.coroutines.flow.Flow

/** Live categories and channels. */
class LiveDao(@JvmField val db: BaseDatabase) {
    @JvmField val database: BaseDatabase = db
    @JvmField val categoriesInsertAdapter = EntityBinder(2)
    @JvmField val channelsInsertAdapter = EntityBinder(3)

    /**
     * Null when no channel row has this stream id.
     */
    suspend fun getChannel(streamId: Int): LiveChannel? =
        performSuspending(db, true, false, StreamQueryFunction(streamId, 0)) as LiveChannel?

    @Suppress("UNCHECKED_CAST")
    fun observeByIds(streamIds: List<Int>): Flow<List<LiveChannel>> = DatabaseFlows.observeTables(
        db, arrayOf("live_channels"),
        QueryRowMapper(0, "SELECT * FROM live_channels WHERE stream_id IN (" + streamIds.joinToString(",") { "?" } + ")", streamIds),
    ) as Flow<List<LiveChannel>>
}
