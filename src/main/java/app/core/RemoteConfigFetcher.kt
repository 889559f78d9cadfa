package app.core

/** Reads the support contact from the remote config. */
class RemoteConfigFetcher(private val store: PreferenceStore) {
    suspend fun fetchConfig(): ConfigValues? =
        store.getCurrent(false)?.let { ConfigValues(it.supportText, it.supportPhone) }
}
