/*
 * Reads the playback fallback URL from the stored remote config.
 */
package app.core

/**
 * Where playback falls back to after giving up: the remote config's playback_fallback_url.
 */
class ChannelRepository(private val store: PreferenceStore) {
    /**
     * A missing config, a null URL or a blank one all give null, so "  " becomes null.
     */
    suspend fun fallbackUrl(): String? = store.getCurrent(false)?.playbackFallbackUrl?.takeIf { it.isNotBlank() }
}
