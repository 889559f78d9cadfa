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
    suspend operator fun invoke(scope: CoroutineScope): AppResult<Unit> {
        // One lock per series id, so concurrent loads of the same series wait instead of fetching
        // twice; the freshness check runs inside it.
        val mutex = cacheStore.seriesLocks.getOrPut(requestedId) { Mutex() }
        return mutex.withLock {
            val cacheKey = "SERIES_INFO:$requestedId"
            val cachedEntry = cacheStore.database.cacheDao().getCacheEntry(cacheKey)
            val episodeCount = cacheStore.database.episodeDao().countForSeries(requestedId)
            // Fresh needs a cache entry, at least one stored episode and an age within the TTL;
            // forceRefresh always skips it.
            val cacheIsFresh = !forceRefresh && cachedEntry != null && episodeCount > 0 &&
                (System.currentTimeMillis() - cachedEntry.updatedAt) <= Durations.EPISODES_TTL.inWholeMilliseconds

            if (cacheIsFresh) {
                return@withLock AppResult.Success(Unit)
            }

            val credentials = cacheStore.sessionProvider.currentCredentials()
                ?: return@withLock AppResult.Failure(AppError.NotSignedIn)

            // Up to three attempts with a linear backoff; errors that cannot be fixed by retrying stop early.
            var lastResult: FetchResult = FetchResult.Empty
            for (attempt in 1..3) {
                lastResult = cacheStore.fetchSeriesInfo(credentials, requestedId, cacheKey, episodeCount, attempt)
                if (lastResult is FetchResult.Success) break
                if (lastResult is FetchResult.Failure) {
                    val error = cacheStore.mapError(lastResult.error)
                    if (error == AppError.Unauthorized || error == AppError.NotSignedIn || error is AppError.Http) break
                }
                if (attempt < 3) {
                    // Waits 600 ms after the first attempt and 1200 ms after the second, with no
                    // wait after the last.
                    delay(attempt * 600L)
                }
            }

            // Already stored episodes count as success even if the refresh failed.
            when (lastResult) {
                is FetchResult.Success -> AppResult.Success(Unit)
                is FetchResult.Failure ->
                    if (episodeCount > 0) {
                        AppResult.Success(Unit)
                    } else {
                        AppResult.Failure(cacheStore.mapError(lastResult.error))
                    }
                // The loop runs at least once, so Empty here means the last fetch itself returned
                // Empty.
                FetchResult.Empty ->
                    if (episodeCount > 0) {
                        AppResult.Success(Unit)
                    } else {
                        AppResult.Failure(AppError.Unknown(null))
                    }
            }
        }
    }
}
