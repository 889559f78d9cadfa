/*
 * Turns a typed host into the form the app stores.
 */
package app.core

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Host addresses as the app stores and calls them. */
object HostUrl {
    /** An http(s) address without a trailing slash, http:// when no scheme is given; null when blank or unusable. */
    @JvmStatic
    fun normalizeHost(raw: String?): String? {
        val trimmed = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val withScheme = if ("://" in trimmed) trimmed else "http://$trimmed"
        return withScheme.toHttpUrlOrNull()?.toString()?.trimEnd('/')
    }
}
