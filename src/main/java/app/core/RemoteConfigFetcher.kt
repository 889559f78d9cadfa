/*
 * Built on the store's getCurrent: a null result gives a null config and, through supportPhone, a
 * single null emission. Each collection of that flow calls getCurrent again.
 */
package app.core

/** Reads the support contact from the remote config. */
class RemoteConfigFetcher(private val store: PreferenceStore) {
    suspend fun fetchConfig(): ConfigValues? =
        store.getCurrent(false)?.let { ConfigValues(it.supportText, it.supportPhone) }

    /** The support phone, once read (the sidebar's label under an urgent expiry badge); none when blank. */
    fun supportPhone(): kotlinx.coroutines.flow.Flow<String?> =
        kotlinx.coroutines.flow.flow { emit(fetchConfig()?.supportPhone?.takeIf { it.isNotBlank() }) }
}
