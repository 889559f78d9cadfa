/*
 * Gives out the key either from the secure store or from remote config, always behind the
 * integrity check. load never saves, so a caller that refreshes must call save itself.
 */
package app.core

import android.util.Base64

/** The activation crypt key: handed out only while the integrity check holds. */
class EpgStore(
    private val remoteConfig: PreferenceStore,
    private val secureStore: KeyValueStore,
    private val integrity: Logger2,
) {
    /** The saved key, or with [refresh] the one the remote config gives now; null without one. */
    suspend fun load(refresh: Boolean): ByteArray? {
        // A failed check returns null even when a key is saved.
        if (!integrity.isTrusted()) return null
        if (!refresh) {
            secureStore.getString(KEY_NAME)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        }
        val key = remoteConfig.getCurrent(false)?.apiKey?.takeIf { it.isNotEmpty() } ?: return null
        return key.toByteArray(Charsets.UTF_8)
    }

    fun save(keyName: String, key: ByteArray) {
        // load reads only KEY_NAME, so a key saved under another name is never loaded. NO_WRAP on
        // both sides keeps the stored text on one line.
        secureStore.putString(keyName, Base64.encodeToString(key, Base64.NO_WRAP))
    }

    companion object {
        const val KEY_NAME = "crypt_key"
    }
}
