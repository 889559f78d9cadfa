/*
 * SessionInfo holds the account an accepted activation hands out, with its server URL, expiry and
 * connection count all optional. Result2 has three cases: a fetched payload, a failure carrying
 * its ErrorInfo, or nothing fetched.
 */
package app.core

/** An accepted activation: the provider account it hands out. */
class SessionInfo(
    val username: String,
    val password: String,
    val serverUrl: String?,
    val expiry: Long?,
    val connections: Int?,
)

/** The outcome of one exchange with the activation backend. */
sealed interface Result2
class Fetched(val payload: SessionPayload) : Result2
class FetchFailed(val error: ErrorInfo) : Result2
object NothingFetched : Result2
