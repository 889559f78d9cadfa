/*
 * Holds one account's base URL and credentials; url and serverUrl are read-only getters that both
 * return baseUrl, so all three always agree.
 */
package app.core

/** The stored account: the provider's base URL and the credentials for it. */
class ServerConfig(
    @JvmField val baseUrl: String,
    @JvmField val username: String,
    @JvmField val password: String,
    @JvmField val accountKey: String,
) {
    val url: String get() = baseUrl
    val serverUrl: String get() = baseUrl
}
