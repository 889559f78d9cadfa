package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** Kind 5 of CoroutineLambda: a requester carries out one request. */
interface Requester {
    suspend fun perform(request: Request)
}

interface Request

suspend fun performRequest(requester: Requester, request: Request) = requester.perform(request)

/** Kind 19: a form submits once its request succeeded, and otherwise shows the error. */
enum class FormMode { Input, Submitting }

data class FormState(val mode: FormMode, val error: String?)

sealed interface ApiResult

object ApiSuccess : ApiResult

class ApiFailure(@JvmField val error: Throwable) : ApiResult

interface FormViewModel {
    val uiState: MutableStateFlow<FormState>
    fun submit()

    companion object {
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
    override suspend fun invoke(scope: CoroutineScope): Boolean = updater.isAvailable()
}
