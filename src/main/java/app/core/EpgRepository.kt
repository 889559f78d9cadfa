/*
 * Runs the speed test as blocking OkHttp calls. fetchDownloadUrls builds stream addresses from the
 * account, ping times a HEAD request, measureDownload times a full download, and errorMessage
 * turns a failure into text. Every request goes through the lazily built client.
 */
package app.core

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import org.json.JSONArray

/** The connection tester's name in the speed-test block. */
typealias SpeedTester = EpgRepository

/**
 * The connection tester (the settings' speed test): pings and downloads from the provider and the
 * internet through [client], a copy of the app's HTTP client with 8 s timeouts made on first use
 * (DispatchTask kind 6).
 */
class EpgRepository(
    @JvmField val clientFactory: HttpClient,
    @JvmField val accounts: HostCredentialsLoader,
    @JvmField val cacheStamps: EpgDao,
    @JvmField val urls: ImageDao,
    @JvmField val dispatchers: Dispatchers,
) {
    /**
     * Built on the first read and only once, even under concurrent reads, because lazy's default
     * mode is synchronized.
     */
    @Suppress("UNCHECKED_CAST")
    val client: HttpClient by lazy(DispatchTask(6, this) as () -> HttpClient)

    companion object {
        // target rewrites only addresses that start with this root, so provider addresses pass
        // through unchanged.
        private const val INTERNET = "https://speed.cloudflare.com"

        /** The setting "speedtest.base" points the internet part at another host (runs and tests use the provider stand-in). */
        @JvmStatic fun target(url: String): String =
            System.getProperty("speedtest.base")?.let { url.replace(INTERNET, it.trimEnd('/')) } ?: url

        /** The provider's root, or null when the stored address is not a usable URL. */
        @JvmStatic fun providerAddress(account: ServerConfig): String? =
            account.baseUrl.toHttpUrlOrNull()?.newBuilder()?.encodedPath("/")?.query(null)?.build()?.toString()

        /** Milliseconds for one HEAD round trip. */
        @JvmStatic fun ping(tester: EpgRepository, address: String): Long {
            val start = System.nanoTime()
            // Any HTTP status counts, because the reply is closed without being checked. On a
            // fresh connection the time also covers connecting.
            tester.client.newCall(Request.Builder().url(target(address)).head().build()).execute().close()
            // Integer division truncates: 12,345,678 ns gives 12 ms.
            return (System.nanoTime() - start) / 1_000_000
        }

        /** Up to three of the provider's live stream URLs. */
        @JvmStatic fun fetchDownloadUrls(tester: EpgRepository, account: ServerConfig): List<String> {
            val api = account.baseUrl.trimEnd('/') + "/player_api.php?username=" + account.username +
                "&password=" + account.password + "&action=get_live_streams"
            // use closes the response even when reading fails. A missing body reads as empty text,
            // and JSONArray then throws JSONException on it, as it does on any reply that is not a
            // JSON array.
            val body = tester.client.newCall(Request.Builder().url(api).build()).execute().use { it.body?.string().orEmpty() }
            val streams = JSONArray(body)
            // Takes the first min(3, length) streams, so an empty array gives an empty list, which
            // measureDownload then rejects.
            return (0 until minOf(3, streams.length())).map {
                ImageDao.buildUrl(account.baseUrl, "live", account.username, account.password, "${streams.getJSONObject(it).get("stream_id")}.ts")
            }
        }

        /** Megabits per second over the first URL that answers with a body. */
        @JvmStatic fun measureDownload(tester: EpgRepository, urls: List<*>): Double {
            var failure: Exception? = null
            // Tries each URL in order and keeps only the latest failure, which is thrown once
            // every URL has failed.
            for (url in urls) {
                try {
                    val start = System.nanoTime()
                    val bytes = tester.client.newCall(Request.Builder().url(target(url as String)).build()).execute().use {
                        // A non-2xx reply throws here, so the loop moves on to the next URL.
                        if (!it.isSuccessful) throw java.io.IOException("HTTP " + it.code)
                        it.body!!.bytes().size
                    }
                    val seconds = (System.nanoTime() - start) / 1e9
                    // The time covers connecting and reading the whole body. Example: 2,500,000
                    // bytes in 2 s is 20,000,000 bits / 2 / 1e6 = 10 Mbps.
                    return bytes * 8 / seconds / 1e6
                } catch (e: Exception) {
                    failure = e
                }
            }
            throw failure ?: IllegalStateException("No download address")
        }

        // A SocketTimeoutException with no message gives its class name, SocketTimeoutException.
        @JvmStatic fun errorMessage(tester: EpgRepository, error: Throwable): String = error.message ?: error.javaClass.simpleName
    }
}
