/*
 * Small contracts and coroutine bodies shared by several features. They cover a requester, form
 * state and API results, an update check, and favourite entries with the suspending updates that
 * set a series' or movie's favourite flag.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Kind 5 of CoroutineLambda: a requester carries out one request. */
interface Requester {
    suspend fun perform(request: Request)
}

interface Request

/**
 * Only delegates to perform.
 */
suspend fun performRequest(requester: Requester, request: Request) = requester.perform(request)

/** Kind 19: a form submits once its request succeeded, and otherwise shows the error. */
enum class FormMode { Input, Submitting }

data class FormState(val mode: FormMode, val error: String?)

sealed interface ApiResult

/**
 * A single object, so a success carries no payload and can be compared by identity.
 */
object ApiSuccess : ApiResult

class ApiFailure(@JvmField val error: Throwable) : ApiResult

interface FormViewModel {
    /**
     * Being a MutableStateFlow, it always holds the latest FormState for collectors.
     */
    val uiState: MutableStateFlow<FormState>
    fun submit()

    companion object {
        // Falls back to toString when the throwable has no message, so the error text is never
        // null.
        fun errorFor(error: Throwable): String = error.message ?: error.toString()
    }
}

/** Kinds 28 and the update check: an updater fetches a request once a check says one is available. */
interface UpdateRequest

interface Updater {
    suspend fun isAvailable(): Boolean
    suspend fun fetch(request: UpdateRequest): Any?
}

class UpdateCheck(private val updater: Updater, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    /**
     * Only asks whether an update exists; fetching is left to Updater.fetch.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = updater.isAvailable()
}

/** Kind 21: an entry of the favourites screen, a series (ChannelEntry) or a movie (MediaEntry). */
sealed interface FavoriteEntry

class ChannelEntry(@JvmField val channel: SearchResult) : FavoriteEntry

class MediaEntry(@JvmField val media: SearchResult) : FavoriteEntry

/** Kind 21: takes a series out of (or into) the favourites. */
class ChannelUpdate(private val store: FavoritesStore, private val id: Int, private val favorite: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * The flag passes through unchanged with MediaKind.SERIES; the movie update differs only by
     * MediaKind.VOD.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = store.setFavorite(MediaKind.SERIES, id, favorite)
}

/** Kind 21: takes a movie out of (or into) the favourites. */
class MediaUpdate(private val store: FavoritesStore, private val id: Int, private val favorite: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = store.setFavorite(MediaKind.VOD, id, favorite)
}
