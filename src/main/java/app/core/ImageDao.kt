/*
 * Builds stream addresses; movieUrl and episodeUrl differ only in the kind segment.
 */
package app.core

/** Builds the provider's stream addresses: base/kind/user/password/file. */
class ImageDao {
    fun buildEpisodeUrl(id: Any, baseUrl: String, username: String, password: String, ext: String?): String =
        episodeUrl(id, baseUrl, username, password, ext)

    companion object {
        @JvmStatic
        fun buildUrl(baseUrl: String, kind: String, username: String, password: String, file: String): String =
            "${baseUrl.trimEnd('/')}/$kind/$username/$password/$file"

        @JvmStatic
        fun movieUrl(id: Any, baseUrl: String, username: String, password: String, ext: String?): String =
            buildUrl(baseUrl, "movie", username, password, fileName(id, ext))

        @JvmStatic
        fun episodeUrl(id: Any, baseUrl: String, username: String, password: String, ext: String?): String =
            buildUrl(baseUrl, "series", username, password, fileName(id, ext))

        // A null or blank extension gives the bare id: 7 with "" gives "7", and with "mkv" gives
        // "7.mkv".
        private fun fileName(id: Any, ext: String?) = if (ext.isNullOrBlank()) "$id" else "$id.$ext"
    }
}
