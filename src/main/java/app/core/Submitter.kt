/*
 * Declares what a submission is made of. ClientInfo and its source give the device, platform and
 * version, and RequestPayload is the serializable body that carries them together with an id.
 * SubmitSource supplies the bytes and the remote path. Submitter brings a Json instance and these
 * sources together with three suspend steps: send takes a URL, body and bytes and yields a
 * SendOutcome (accepted, failed or Retry); handleResponse takes a response, the bytes and a path;
 * retry takes the URL, body, path and bytes; the last two both yield a SubmitResult.
 */
package app.core

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The device facts a submission carries. */
class ClientInfo(@JvmField val device: String, @JvmField val platform: String, @JvmField val version: String)

/** Where the current device facts come from. */
fun interface ClientInfoSource {
    fun current(): ClientInfo
}

@Serializable
class RequestPayload(val id: String, val device: String, val platform: String, val version: String)

/** The data a submission sends and where it goes. */
interface SubmitSource {
    /**
     * The result is nullable, so callers must cope with a source that has no bytes to send.
     */
    fun loadBytes(reload: Boolean): ByteArray?
    fun remotePath(): String
}

enum class SubmitError { NoData }

sealed interface SubmitResult {
    class Failure(@JvmField val error: Any?) : SubmitResult
}

sealed interface SendOutcome {
    class Accepted(@JvmField val response: Any?) : SendOutcome
    class Failed(@JvmField val error: Any?) : SendOutcome
    object Retry : SendOutcome
}

/** Sends a payload with its data to a host (submitBlock). */
interface Submitter {
    val clientInfo: ClientInfoSource
    val json: Json
    val source: SubmitSource

    suspend fun send(url: String, body: String, bytes: ByteArray): SendOutcome
    suspend fun handleResponse(response: Any?, bytes: ByteArray, path: String): SubmitResult
    suspend fun retry(url: String, body: String, path: String, bytes: ByteArray): SubmitResult
}
