package app.core

import app.core.BaseViewModel as ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel that syncs the catalogue for every [StreamType] and tracks the
 * progress in its UI state.
 *
 * Phases set by this view model:
 * 1. [LoginPhase.Authenticating] — set by [authenticate].
 * 2. [LoginPhase.Fetching] — set while the stream types are synced.
 * 3. [LoginPhase.Done] — every stream type was synced.
 * 4. [LoginPhase.FetchFailed] — a sync failed; the failure is mapped to the error.
 *
 * @param catalogueRepository Performs the actual data fetch.
 */
class CatalogueSyncViewModel(
    private val preferences: KeyValueStore,
    private val cache: HostCache,
    private val catalogueRepository: CatalogRepository,
    @JvmField val deviceIdentity: DeviceIdentity,
    private val dispatchers: AppDispatchers,
) : ViewModel() {

    /**
     * The total starts at the number of stream types and the count at zero, so the progress shown
     * is fetchedCollections out of StreamType.entries.size.
     */
    private val _uiState = MutableStateFlow(
        LoginUiState(
            FilterMode.Credentials,
            "",
            "",
            "",
            null,
            null,
            LoginPhase.Input,
            null,
            0,
            StreamType.entries.size,
        )
    )
    val uiStateFlow: StateFlow<LoginUiState> = _uiState.asStateFlow()

    init {
        // The sync starts as soon as the view model is created, so callers never need to trigger
        // it.
        viewModelScope.launch {
            fetchCatalogue()
        }
    }

    private suspend fun fetchCatalogue() {
        // Clearing the error and the count first means that after Done, fetchedCollections equals
        // StreamType.entries.size.
        _uiState.update { it.copy(phase = LoginPhase.Fetching, error = null, fetchedCollections = 0) }

        // Stream types are synced one after another; the first failure stops the sync.
        for (type in StreamType.entries) {
            when (val result = catalogueRepository.syncStreams(type)) {
                is SyncSuccess -> _uiState.update { it.copy(fetchedCollections = it.fetchedCollections + 1) }
                is SyncFailure -> {
                    _uiState.update { it.copy(phase = LoginPhase.FetchFailed, error = mapError(result.error)) }
                    // Returning here keeps the phase at FetchFailed, so the Done update below
                    // cannot overwrite it.
                    return
                }
            }
        }

        _uiState.update { it.copy(phase = LoginPhase.Done) }
    }

    /** Moves to [LoginPhase.Authenticating] and runs [onSuccess] in the view model scope. */
    fun authenticate(onSuccess: suspend () -> Unit) {
        // The phase changes at once, before onSuccess runs; this function does not wait for
        // onSuccess to finish.
        _uiState.update { it.copy(phase = LoginPhase.Authenticating, error = null) }
        viewModelScope.launch {
            onSuccess()
        }
    }

}

/** What the login panel shows for a failed sign-in, sync or activation. */
fun mapError(error: ErrorInfo): LoginError = when (error) {
        NoNetwork -> NetworkUnavailableError
        is ServerMessage -> ServiceUnavailableError
        RequestTimeout -> NetworkUnavailableError
        MalformedResponse -> ServiceUnavailableError
        Unauthorized -> InvalidCredentialsError
        ServerUnreachable -> NetworkUnavailableError
        is StatusCode -> when (error.code) {
            102 -> CodeDeviceMismatchError
            103 -> CodeSuspendedError
            107 -> CodeInUseError
            // Status 104 maps to an expired account with no expiry date.
            104 -> AccountExpiredError(null)
            else -> ActivationFailedError(error.code)
        }
        is UnexpectedResponse, is UnexpectedFailure -> ServiceUnavailableError
        else -> ServiceUnavailableError
    }
