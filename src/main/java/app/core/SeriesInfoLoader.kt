/*
 * Refreshes one series' cached info and episodes, unless the cache is fresh enough to reuse. Calls
 * for the same series id that share one lock from the repository run one at a time. A stale cache
 * leads to up to three fetches with credentials from the session provider. The last fetch result,
 * plus any episodes already stored, decides success or failure.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SeriesInfoLoader(
    private val cacheStore: CatalogRepository,
    private val requestedId: Int,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope): LoadResult {
        val mutex = cacheStore.seriesLocks.getOrPut(requestedId) { Mutex() }
        return mutex.withLock {
            val cacheKey = "SERIES_INFO:$requestedId"
            val cachedEntry = cacheStore.database.cacheDao().getCacheEntry(cacheKey)
            val episodeCount = cacheStore.database.episodeDao().countForSeries(requestedId)
            // Reused only when not forced, an entry exists, at least one episode is stored and it
            // is at most three hours old; an entry updated 2h59m ago returns at once, one 3h01m
            // old is fetched again.
            val cacheIsFresh = !forceRefresh && cachedEntry != null && episodeCount > 0 &&
                (System.currentTimeMillis() - cachedEntry.updatedAt) <= Durations.toMillis(Durations.threeHours)

            if (cacheIsFresh) {
                return@withLock Success(Unit)
            }

            val credentials = cacheStore.sessionProvider.loadCredentials()
                ?: return@withLock Failure(MissingAccount)

            // Up to three attempts with a linear backoff; errors that cannot be fixed by retrying stop early.
            var lastResult: EpisodesResult = EpisodesEmpty
            for (attempt in 1..3) {
                lastResult = cacheStore.fetchSeriesInfo(credentials, requestedId, cacheKey, episodeCount, attempt)
                if (lastResult is EpisodesStored) break
                if (lastResult is EpisodesFailed) {
                    val error = cacheStore.mapError(lastResult.error)
                    // These mapped errors end the retries at once; other failures and an empty
                    // result try again.
                    if (error == Unauthorized || error == MissingAccount || error is StatusCode) break
                }
                if (attempt < 3) {
                    // Waits 600 ms after the first attempt and 1200 ms after the second; the third
                    // never waits.
                    delay(attempt * 600L)
                }
            }

            // Already stored episodes count as success even if the refresh failed.
            when (lastResult) {
                is EpisodesStored -> Success(Unit)
                is EpisodesFailed ->
                    if (episodeCount > 0) {
                        Success(Unit)
                    } else {
                        Failure(cacheStore.mapError(lastResult.error))
                    }
                EpisodesEmpty ->
                    if (episodeCount > 0) {
                        Success(Unit)
                    } else {
                        // An empty result with nothing stored is reported as a failure with a null
                        // cause.
                        Failure(UnexpectedFailure(null))
                    }
            }
        }
    }
}
