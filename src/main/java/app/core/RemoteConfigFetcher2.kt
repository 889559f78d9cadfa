/*
 * Builds a RemoteConfigResult, reusing the owner's cached result unless debug is set, and
 * otherwise fetching under a time limit. Nine configured keys go to a native resolver whose output
 * supplies the host, key and base path via the owner's resolveValue. The version code comes from
 * the activated or default cache, and the finished result is stored back on the owner.
 */
package app.core

import android.util.Log

import app.core.RemoteConfigResult
import com.ralvavio.iptv.core.security.NativeIntegrity

import kotlinx.coroutines.withTimeoutOrNull

import org.json.JSONException

internal class RemoteConfigFetcher2(
    private val debug: Boolean,
    private val owner: PreferenceStore,
) {
    suspend fun invoke(): RemoteConfigResult? {
        // With debug set the cache is bypassed, so every call fetches anew.
        if (!debug) owner.cachedConfig?.let { return it }
        // Without a remote config manager nothing can be fetched, so the call yields null and the
        // cache stays as it was.
        val manager = owner.remoteConfig.value ?: return null
        val timeout = if (debug) 20_000L else 5_000L
        val fetched = runCatching {
            // withTimeoutOrNull yields null when the fetch does not finish in time
            // instead of throwing TimeoutCancellationException.
            withTimeoutOrNull(timeout) {
                fetch(debug, manager)
            }
        }.onFailure { err ->
            Log.w("ExampleRemoteConfig", "Remote Config fetch failed (${err.javaClass.simpleName})")
        }.getOrNull() ?: run {
            // Reached when the fetch threw, timed out or returned null; in each case no result is
            // built or cached.
            Log.w("ExampleRemoteConfig", "Remote Config fetch produced nothing within $timeout ms")
            return null
        }
        // Only the first nine configured keys are handed to the native resolver.
        val encoded = List(9) { index ->
            manager.getString(app.core.FocusDirections.remoteConfigKeys[index])
        }.toTypedArray()
        // A failing native resolve is only logged, so host and key then stay null and the base
        // path takes its default.
        val nativeValues = runCatching {
            NativeIntegrity.INSTANCE.resolveConfig(encoded)
        }.onFailure { err ->
            Log.w("ExampleRemoteConfig", "Native config resolve failed (${err.javaClass.simpleName})")
        }.getOrNull()
        // Slots 0 and 1 are primary and fallback for the host; slots 2 and 3 play the same roles
        // for the key.
        val apiHost = nativeValues?.let { values ->
            values.getOrNull(0)?.let { primary ->
                owner.resolveValue(
                    primary = primary,
                    fallback = values.getOrNull(1),
                    kind = "host",
                )
            }
        }
        val apiKey = nativeValues?.let { values ->
            values.getOrNull(2)?.let { primary ->
                owner.resolveValue(
                    primary = primary,
                    fallback = values.getOrNull(3),
                    kind = "crypt key",
                )
            }
        }
        // When the native values are missing, the base path defaults to /v6apk.
        val apiBasePath = nativeValues?.let { values ->
            PathSanitizer.sanitizePath(values.getOrNull(4))
        } ?: "/v6apk"
        var latestVersionCode: Int
        run {
            val s = "latest_version_code"
            val handler = manager.configStore
            // Activated values win over the defaults, mirroring a typed remote-config read.
            val remoteEntry = handler.activatedCache.getCached()
            val remoteObj = remoteEntry?.let { e ->
                try { e.configs.getLong(s) } catch (e: JSONException) { null }
            }
            val longValue = if (remoteObj != null) {
                // A hit in the activated cache also notifies listeners for this key before the
                // value is used.
                handler.notifyListeners(s, handler.activatedCache.getCached())
                remoteObj
            } else {
                val defaultEntry = handler.defaultCache.getCached()
                val defObj = defaultEntry?.let { e ->
                    try { e.configs.getLong(s) } catch (e: JSONException) { null }
                }
                // If neither cache holds a Long under this key, the miss is logged and the version
                // code becomes 0.
                defObj ?: run {
                    app.core.ConfigStore.logMissingValue(s, "Long")
                    0L
                }
            }
            latestVersionCode = longValue.toInt()
        }
        // Storing the result in owner.cachedConfig lets later calls without debug return it
        // without fetching.
        return RemoteConfigResult(
            apiHost = apiHost,
            apiKey = apiKey,
            apiBasePath = apiBasePath,
            latestVersionCode = latestVersionCode,
            latestVersionName = manager.getString("latest_version_name"),
            downloadUrl = manager.getString("download_url"),
            playbackFallbackUrl = manager.getString("playback_fallback_url"),
            supportText = manager.getString("support_text"),
            supportPhone = manager.getString("support_phone"),
        ).also { owner.cachedConfig = it }
    }
}
