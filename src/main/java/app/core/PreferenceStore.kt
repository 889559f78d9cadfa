/*
 * Keeps the remote-config manager in a state flow and the last fetch result in a volatile field,
 * so a value written on one thread is seen by readers on others. getCurrent runs its fetcher on
 * dispatchers.io and hands that fetcher this store.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** Holds the remote-config manager and the result of its last fetch. */
class PreferenceStore(private val dispatchers: Dispatchers) {
    val remoteConfig = MutableStateFlow<RemoteConfig?>(RemoteConfig.getInstance())

    @Volatile
    var cachedConfig: RemoteConfigResult? = null

    /** The remote config, fetched once and then served from the cache. */
    suspend fun getCurrent(bypassCountryCheck: Boolean): RemoteConfigResult? =
        withContext(dispatchers.io) { RemoteConfigFetcher2(false, this@PreferenceStore).invoke() }

    /** The primary value unless it is blank, else the fallback. */
    fun resolveValue(primary: String, fallback: String?, kind: String): String? {
        if (primary.isNotBlank()) return primary
        // A blank primary, such as "  ", logs a warning naming kind and then yields the fallback,
        // or null when the fallback is null or blank too.
        Log.w("ExampleRemoteConfig", "Using the fallback $kind")
        return fallback?.takeIf { it.isNotBlank() }
    }

    /** The keys the remote config holds. */
    fun readKeys(): Set<String> = remoteConfig.value?.getKeysByPrefix("") ?: emptySet()
}

/** Fetches and activates the remote config. */
internal suspend fun fetch(debug: Boolean, manager: RemoteConfig): Boolean = manager.fetchAndActivate()
