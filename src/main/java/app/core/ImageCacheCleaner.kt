/*
 * One suspending operation, so callers must run it inside a coroutine.
 */
package app.core

/** Empties the app's image caches. */
interface ImageCacheCleaner {
    suspend fun clear()
}
