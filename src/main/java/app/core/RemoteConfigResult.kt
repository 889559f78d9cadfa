package app.core

/** The values of one remote-config fetch, as the app reads them. */
data class RemoteConfigResult(
    val apiHost: String?,
    val apiKey: String?,
    val apiBasePath: String,
    val latestVersionCode: Int,
    val latestVersionName: String,
    val downloadUrl: String,
    val playbackFallbackUrl: String,
    val supportText: String,
    val supportPhone: String,
) {
    /** The host the app's backend calls go to. */
    val activeUrl: String? get() = apiHost
}
