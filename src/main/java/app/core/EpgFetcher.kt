package app.core

import kotlinx.coroutines.withContext

/** Clears the image loader's memory and disk caches, off the main thread. */
class EpgFetcher(private val imageLoader: EpgService, private val dispatchers: Dispatchers) : ImageCacheCleaner {
    override suspend fun clear() {
        withContext(dispatchers.io) {
            imageLoader.memoryCache?.clear()
            imageLoader.diskCache?.clear()
        }
    }

    /** Logout's clear (the settings view model holds this cleaner as `prefs`): both caches, as [clear]. */
    suspend fun clearAll() = clear()
}
