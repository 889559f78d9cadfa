/*
 * Keeps the login form in one MutableStateFlow that is changed only through edit, a
 * compare-and-set loop, so the device-facts job and the submit jobs cannot overwrite each other's
 * changes. submit checks the form, marks it Authenticating and launches the sign-in in the view
 * model scope. Every path ends in finish, with Done on success or Input plus an error. The code
 * path goes through activate, which serializes an ActivationRequestDto, has RemoteSessionClient
 * refresh the session, and then logs in with the account that comes back.
 */
package app.core

import android.os.Build
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The login screen's view model: the sign-in form (LoginUiState; DispatchingContinuation's cases
 * 11-14 edit its fields and mode) and its submit, which signs in
 * with the user name and password against the active host (the one the app holds, else the
 * attested cached one), or sends the activation code to the activation backend through
 * RemoteSessionClient and signs in with the account an accepted code hands out.
 */
class TvShowsViewModel(
    @JvmField val playlists: PlaylistRepository,
    private val activation: RemoteSessionClient?,
    private val remoteConfig: PreferenceStore?,
    private val deviceIdentity: DeviceIdentity?,
) : BaseViewModel() {
    /**
     * The form starts in Credentials mode with empty fields, no device facts, phase Input, no
     * error, and 0 of StreamType.entries.size collections fetched.
     */
    @JvmField val formState = MutableStateFlow(
        LoginUiState(FilterMode.Credentials, "", "", "", null, null, LoginPhase.Input, null, 0, StreamType.entries.size))

    init {
        // The panel's device lines and the activation request's mac and sn: the device identity's MAC and id.
        if (deviceIdentity != null) ScopeUtils.getViewModelScope(this).launch {
            // Both reads run on the IO dispatcher, and the pair is written to the form only after
            // withContext returns.
            val (mac, serial) = withContext(kotlinx.coroutines.Dispatchers.IO) { deviceIdentity.getMac() to deviceIdentity.getId() }
            // Goes through edit so that any field the user changed in the meantime is kept; only
            // the two device fields are replaced.
            edit { it.copy(deviceMac = mac, deviceSerial = serial) }
        }
    }

    /**
     * Reads the state, applies change and retries if another writer got in first, so change may
     * run more than once and must not have side effects.
     */
    private fun edit(change: (LoginUiState) -> LoginUiState) {
        while (true) {
            val current = formState.value
            if (formState.compareAndSet(current, change(current))) return
        }
    }

    /**
     * Every outcome of submit goes through here, so phase and error always change together in one
     * edit.
     */
    private fun finish(phase: LoginPhase, error: LoginError?) =
        edit { LoginUiState.copy(it, null, null, null, null, null, null, phase, error, 0, 0x13F) }

    fun submit() {
        val form = formState.value
        // A submit made while the form reports itself in progress is dropped, so a repeated press
        // does not start a second job.
        if (form.isInProgress) return
        if (form.mode == FilterMode.Code) {
            // An empty code is refused before any network call, and the form stays at Input.
            if (form.code.isEmpty()) {
                finish(LoginPhase.Input, InvalidCodeFormatError)
                return
            }
            // Authenticating is set before the job is launched, so the form already shows it when
            // the job starts.
            finish(LoginPhase.Authenticating, null)
            ScopeUtils.getViewModelScope(this).launch {
                val error = activate(form)
                // A null error from activate means the account signed in, which gives Done; any
                // error sends the form back to Input with that error.
                finish(if (error == null) LoginPhase.Done else LoginPhase.Input, error)
            }
            // Returning here keeps the code path out of the credentials checks below.
            return
        }
        // The user name is checked with isBlank and the password with isEmpty, so a user name of
        // only spaces is refused while a password of one space passes.
        if (form.username.isBlank() || form.password.isEmpty()) {
            finish(LoginPhase.Input, MissingCredentialsError)
            return
        }
        finish(LoginPhase.Authenticating, null)
        ScopeUtils.getViewModelScope(this).launch {
            // The host the app already holds takes precedence; the attested host is resolved only
            // when there is none, and either one may still be null.
            val host = playlists.serverConfig.name ?: playlists.hostRegistry.resolveAttested(false)
            // With no host, host?.let yields null and the else branch reports
            // ServiceUnavailableError, as it does for any result that is neither a success nor a
            // failure. The user name is trimmed but the password is sent as typed.
            when (val result = host?.let { playlists.login(form.username.trim(), form.password, it, LoginMethod.CREDENTIALS, null) }) {
                is LoginSuccess -> finish(LoginPhase.Done, null)
                is LoginFailure -> finish(LoginPhase.Input, result.error)
                else -> finish(LoginPhase.Input, ServiceUnavailableError)
            }
        }
    }

    /**
     * The code, the form's mode, the device model, MAC and serial go to the backend's base path
     * (the remote config's); without a config there is no backend to ask. A refusal comes back as
     * the panel's error for it, an accepted code signs in with its account: null then.
     */
    private suspend fun activate(form: LoginUiState): LoginError? {
        // getCurrent(false) reads the remote config; a missing config and a config without
        // apiBasePath both leave path null.
        val path = remoteConfig?.getCurrent(false)?.apiBasePath
        // With no client or no path, nothing is sent and the panel shows
        // ActivationUnavailableError.
        if (activation == null || path == null) return ActivationUnavailableError
        // activate only runs in Code mode, so mode.name is "Code". A model, MAC or serial that is
        // missing, for example because the init job has not yet read the device identity, is sent
        // as an empty string.
        val request = ActivationRequestDto(31, form.code, form.mode.name, Build.MODEL.orEmpty(), form.deviceMac.orEmpty(), form.deviceSerial.orEmpty())
        // Encoded with the default Json instance and the DTO's generated serializer.
        val payload = Json.encodeToString(ActivationRequestDto.serializer(), request)
        // The request goes out with EpgStore.KEY_NAME and an empty byte array; a Failure result
        // becomes the panel's error through mapError.
        return when (val result = activation.refreshSession(path, payload, EpgStore.KEY_NAME, ByteArray(0))) {
            is Failure -> mapError(result.error)
            else -> {
                // Any result that is not a Failure is cast to a Success whose value is a
                // SessionInfo.
                val session = (result as Success).value as SessionInfo
                // An accepted code that carries no server URL cannot sign in, so it maps to
                // ServiceUnavailableError.
                val host = session.serverUrl ?: return ServiceUnavailableError
                // The code goes along with LoginMethod.ACTIVATION_CODE. Only a LoginFailure's
                // error is returned; any other login result counts as signed in and yields null.
                when (val login = playlists.login(session.username, session.password, host, LoginMethod.ACTIVATION_CODE, form.code)) {
                    is LoginFailure -> login.error
                    else -> null
                }
            }
        }
    }
}
