/*
 * Suspending database refresh that replaces one catalog table group with the given items and then
 * records when it ran. stateIndex picks the dao, the query block number, the insert block flag and
 * the cache key. Each performSuspending call gets its dao's db with the same false, true flags.
 * The calls run in strict order: the query block first, then the insert block with items, then
 * stampCacheTime.
 */
package app.core

import com.ralvavio.iptv.core.database.AppDatabase

/**
 * One coroutine body serves six sync kinds, chosen by stateIndex. Any stateIndex above 4 runs as
 * kind 5.
 */
class ContentSyncJob(
    @JvmField val repository: CatalogRepository,
    @JvmField val items: ArrayList<Any?>,
    @JvmField val stateIndex: Int
) : suspend () -> Any? {

    // Each kind runs two transactional database steps, then records the sync under its key
    override suspend fun invoke(): Any? {
        val database: AppDatabase = repository.db
        // Kinds 0 and 1 use liveDao, 2 and 3 use vodDao, and the rest use seriesDao. The insert
        // flag is 0 for kinds 0, 3 and 5, and 1 for kinds 1, 2 and 4.
        when (stateIndex) {
            0 -> {
                val dao = database.liveDao()
                CoreUtils.performSuspending(LiveQueryBlock(12), dao.db, false, true)
                CoreUtils.performSuspending(LiveInsertBlock(dao, items, 0), dao.db, false, true)
                // stampCacheTime runs only after both performSuspending calls return, so if either
                // one throws, the key is not stamped.
                repository.stampCacheTime("LIVE_CATEGORIES")
            }
            1 -> {
                val dao = database.liveDao()
                CoreUtils.performSuspending(LiveQueryBlock(11), dao.db, false, true)
                CoreUtils.performSuspending(LiveInsertBlock(dao, items, 1), dao.db, false, true)
                repository.stampCacheTime("LIVE_STREAMS")
            }
            2 -> {
                val dao = database.vodDao()
                CoreUtils.performSuspending(CatalogQueryBlock(23), dao.db, false, true)
                CoreUtils.performSuspending(VodInsertBlock(dao, items, 1), dao.db, false, true)
                repository.stampCacheTime("VOD_CATEGORIES")
            }
            3 -> {
                val dao = database.vodDao()
                CoreUtils.performSuspending(CatalogQueryBlock(22), dao.db, false, true)
                CoreUtils.performSuspending(VodInsertBlock(dao, items, 0), dao.db, false, true)
                repository.stampCacheTime("VOD_STREAMS")
            }
            4 -> {
                val dao = database.seriesDao()
                CoreUtils.performSuspending(CatalogQueryBlock(11), dao.db, false, true)
                CoreUtils.performSuspending(SeriesInsertBlock(dao, items, 1), dao.db, false, true)
                repository.stampCacheTime("SERIES_CATEGORIES")
            }
            else -> {
                val dao = database.seriesDao()
                CoreUtils.performSuspending(CatalogQueryBlock(13), dao.db, false, true)
                CoreUtils.performSuspending(SeriesInsertBlock(dao, items, 0), dao.db, false, true)
                repository.stampCacheTime("SERIES_LIST")
                // Kind 5 has a fourth step on the series info table.
                val infoDao = database.seriesInfoDao()
                // Unlike the other steps, this one runs after stampCacheTime, so SERIES_LIST is
                // already stamped even if this call fails.
                CoreUtils.performSuspending(DbQueryBlock(22), infoDao.db, false, true)
            }
        }
        return Unit
    }
}
