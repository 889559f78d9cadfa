/*
 * Fetches details for one VOD id from the server's player_api.php and stores them in a database
 * transaction. Loads of the same id run one at a time under a per-id mutex. The network is skipped
 * when cached info is fresh, and a failed fetch still succeeds if a VOD row already exists.
 */
package app.core

import com.ralvavio.iptv.core.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class VodInfoLoader(
    val repository: CatalogRepository,
    val vodId: Int,
    val forceRefresh: Boolean,
) {

    suspend fun load(scope: CoroutineScope): LoadResult {
        // one lock per VOD id, so loads of the same title run one after another
        val mutex = repository.vodInfoLocks.getOrPut(vodId) { Mutex() }
        mutex.lock()
        // The finally block releases the lock even when loadLocked throws or is cancelled, so
        // later loads of this id are not blocked.
        return try {
            loadLocked()
        } finally {
            mutex.unlock()
        }
    }


    private suspend fun loadLocked(): LoadResult {
        val cacheKey = "VOD_INFO:" + vodId
        val cachedInfo = repository.database.cacheDao().find(cacheKey)
        val cacheHit = repository.database.vodDao().countById(vodId)
        val hasSession = cacheHit > 0
        // Fresh means all of these hold: not forced, a cache entry exists, at least one VOD row
        // exists, and the entry is at most three hours old. An entry updated four hours ago
        // therefore triggers a fetch.
        val fresh = !forceRefresh && cachedInfo != null && hasSession &&
                (repository.clock.now() - cachedInfo.updatedAt) <= Durations.toMillis(Durations.threeHours)
        if (fresh) {
            return Success(Unit)
        }
        val server = repository.sessionProvider.loadCredentials() ?: return Failure(MissingAccount)
        val outcome = runCatching {
            val api = repository.api
            // trimEnd strips every trailing slash, so exactly one slash precedes player_api.php.
            val url = server.serverUrl.trimEnd('/') + "/player_api.php"
            val response = api.getInfo(url, server.username, server.password, vodId, "get_vod_info")
            val info = VodInfoMapper.toEntity(response, vodId)
            val database: AppDatabase = repository.database
            database.withTransaction { repository.storeVodInfo(info, cacheKey) }
        }
        val error = outcome.exceptionOrNull()
        // An error from the request, the mapping or the storing step turns into a Failure only
        // when no VOD row existed beforehand; otherwise the stored data stands.
        return if (error == null) {
            Success(Unit)
        } else if (hasSession) {
            Success(Unit)
        } else {
            Failure(repository.mapError(error))
        }
    }
}
