/*
 * Turns the stored remote config into an UpdateInfo carrying the version code, version name and
 * download URL.
 */
package app.core

/** The release the remote config offers, or null when it names no download. */
class ChannelDao(private val store: PreferenceStore) {
    suspend fun fetch(): UpdateInfo? {
        val config = store.getCurrent(false) ?: return null
        // A blank downloadUrl, including one made only of spaces, means no update, and then the
        // version fields are not read.
        if (config.downloadUrl.isBlank()) return null
        return UpdateInfo(config.latestVersionCode, config.latestVersionName, config.downloadUrl)
    }
}
