package app.core

class HostCache(
    private val remoteConfig: PreferenceStore,
    private val secureStore: KeyValueStore,
    private val time: Clock,
    private val integrity: Logger2,
) {
    /** The cached host, or null when the integrity check fails. */
    fun getCachedUrl(): String? {
        // Returns null when the check fails, whatever host is stored.
        if (!integrity.isTrusted()) return null
        return HostUrl.normalizeHost(secureStore.getString("cached_host"))
    }

    /** The normalized host from the remote config, or null. */
    suspend fun resolveAttested(bypassCountryCheck: Boolean): String? {
        if (!integrity.isTrusted()) return null
        return HostUrl.normalizeHost(remoteConfig.getCurrent(bypassCountryCheck)?.activeUrl)
    }

    fun persist(host: String?) {
        // A host that normalizes to null stores nothing and leaves the stored time unchanged.
        val normalized = HostUrl.normalizeHost(host) ?: return
        secureStore.putString("cached_host", normalized)
        secureStore.putLong(time.nowMillis())
    }
}
