/*
 * Reloads the whole catalogue as a blocking ProgressLoader. load restores the active host on the
 * IO dispatcher, clears the cache stamps, then syncs each StreamType in declaration order and
 * reports progress after each one. totalMs holds the number of StreamType entries, so progress is
 * counted in stream types. HostSource groups what the host step needs.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Provider 34: the host side, the account session, the response cache and the dispatchers, held
 * together; it is the loader of the app's view model (PlaybackStateHolder), whose refresh, asked
 * for by the sidebar's Refresh entry, downloads the signed-in account's catalogue again, one
 * stream type a step.
 */
class PlaybackController3(
    @JvmField val hosts: HostSource,
    @JvmField val session: PlaylistRepository,
    @JvmField val responseCache: ResponseCacheInterceptor,
    @JvmField val dispatchers: Dispatchers,
) : ProgressLoader {
    override val totalMs: Int get() = StreamType.entries.size

    /** Restores the active host, then syncs each stream type in turn, reporting (done, total); the first failure ends the load with the sync screen's message for it. */
    override fun load(onProgress: (Int, Int) -> Unit): LoadOutcome = runBlocking {
        // The cached host, when the integrity check lets it through, becomes the active one (SuspendTask kind 5).
        withContext(hosts.dispatchers.io, SuspendTask(5, hosts, null) as suspend CoroutineScope.() -> Boolean)
        // A refresh downloads everything again: the cache stamps go first.
        session.catalog.database.cacheDao().clear()
        // Progress is reported after each type that succeeds. With three types, a full run reports
        // (1, 3), (2, 3) and (3, 3), while a failure on the second type reports only (1, 3). Types
        // synced before a failure stay synced, and the stamps cleared above stay cleared.
        StreamType.entries.forEachIndexed { done, type ->
            val result = session.catalog.syncStreams(type)
            // The SyncFailure's error is mapped and passed through RouteScreens.loginMessage, so
            // the caller receives only that text inside the exception.
            if (result is SyncFailure) return@runBlocking LoadFailure(IllegalStateException(RouteScreens.loginMessage(mapError(result.error))))
            onProgress(done + 1, totalMs)
        }
        UpdateLoaded
    }

    /**
     * Resuming starts again from the first stream type and clears the stamps again, so nothing of
     * an interrupted load is kept.
     */
    override fun resume(onProgress: (Int, Int) -> Unit): LoadOutcome? = load(onProgress)
}

/** Where the active host comes from: the attested host cache and the name in use. */
class HostSource(@JvmField val hostCache: HostCache, @JvmField val active: NameHolder, @JvmField val dispatchers: Dispatchers)
