/*
 * Maps failures from provider calls to ErrorInfo values the screens show, and defines the outcome
 * types for loads, syncs and episode fetches. NetworkError classifies transport failures and
 * GenericError everything else. Both return fixed objects or small wrappers, so callers can match
 * by type or identity.
 */
package app.core

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/** What went wrong in a provider call, as the screens tell it. Not sealed: the Java Activation (a status code) implements it too. */
interface ErrorInfo

/**
 * The fallback of NetworkError: any transport failure that is neither a timeout nor an unknown or
 * refused host lands here.
 */
object NoNetwork : ErrorInfo
/**
 * NetworkError gives this for any InterruptedIOException, which includes socket timeouts.
 */
object RequestTimeout : ErrorInfo
/**
 * Also a ServerCheckResult, so a server check can return this same object.
 */
object ServerUnreachable : ErrorInfo, ServerCheckResult
object MalformedResponse : ErrorInfo
/**
 * GenericError gives this for HTTP 401 and 403 alike, and MissingAccount is this same object.
 */
object Unauthorized : ErrorInfo
class ServerMessage(val message: String?) : ErrorInfo
/**
 * Any other HTTP status: a 500 response gives StatusCode(500).
 */
class StatusCode(val code: Int) : ErrorInfo
/**
 * Carries the UnexpectedResponseException that caused it.
 */
class UnexpectedResponse(val cause: Throwable?) : ErrorInfo
/**
 * The catch-all of GenericError, keeping the original failure as cause.
 */
class UnexpectedFailure(val cause: Throwable?) : ErrorInfo

/** No stored account: told as unauthorized. */
@JvmField
val MissingAccount: ErrorInfo = Unauthorized

/** A transport failure: a timeout, a host that cannot be reached, or no network. */
fun NetworkError(failure: Throwable): ErrorInfo = when (failure) {
    is InterruptedIOException -> RequestTimeout
    is UnknownHostException, is ConnectException -> ServerUnreachable
    else -> NoNetwork
}

/** Any other failure: an HTTP status, an unreadable body, or something unexpected. */
fun GenericError(failure: Throwable): ErrorInfo = when (failure) {
    is HttpException -> if (failure.code() == 401 || failure.code() == 403) Unauthorized else StatusCode(failure.code())
    is SerializationException -> MalformedResponse
    is UnexpectedResponseException -> UnexpectedResponse(failure)
    else -> UnexpectedFailure(failure)
}

/** A failure that already carries its error. */
class CatalogException(val error: ErrorInfo) : Exception()

/** The provider answered with something other than what was asked. */
class UnexpectedResponseException(message: String?) : Exception(message)

/** The connection to the provider failed. */
class ConnectionException(message: String?, cause: Throwable?) : IOException(message, cause)

/** The outcome of a load: its value, or the error to show. */
sealed interface LoadResult
/**
 * value may be null; a Success does not promise a non-null value.
 */
class Success(val value: Any?) : LoadResult
class Failure(val error: ErrorInfo) : LoadResult

/** The outcome of syncing one stream type. */
sealed interface SyncResult
/**
 * A single object, so every successful sync shares one instance.
 */
object SyncSuccess : SyncResult
class SyncFailure(val error: ErrorInfo) : SyncResult

/** The outcome of one get_series_info attempt. */
sealed interface EpisodesResult
object EpisodesEmpty : EpisodesResult
object EpisodesStored : EpisodesResult
/**
 * Keeps the raw Throwable rather than an ErrorInfo, so mapping it is left to the reader.
 */
class EpisodesFailed(val error: Throwable) : EpisodesResult
