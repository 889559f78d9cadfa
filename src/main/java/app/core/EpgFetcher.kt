/*
 * Implements ImageCacheCleaner by moving the clearing onto the IO dispatcher. The caller suspends
 * until that work finishes.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Clears the image loader's memory and disk caches, off the main thread, through SuspendTask kind 0. */
class EpgFetcher(@JvmField val holder: EpgService, private val dispatchers: Dispatchers) : ImageCacheCleaner {
    @Suppress("UNCHECKED_CAST")
    override suspend fun clear() {
        withContext(dispatchers.io, SuspendTask(0, this, null) as suspend CoroutineScope.() -> Any?)
    }
}
