package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The login screen's view model: the sign-in form (LoginUiState) and its submit, which signs in
 * with the user name and password against the active host (the one the app holds, else the
 * attested cached one). Code mode needs the activation backend, whose host is not to be had here.
 */
class TvShowsViewModel(@JvmField val playlists: PlaylistRepository) : BaseViewModel() {
    @JvmField val formState = MutableStateFlow(
        LoginUiState(FilterMode.Credentials, "", "", "", null, null, LoginPhase.Input, null, 0, StreamType.entries.size))

    private fun edit(change: (LoginUiState) -> LoginUiState) {
        while (true) {
            val current = formState.value
            if (formState.compareAndSet(current, change(current))) return
        }
    }

    fun setUsername(username: String) = edit { LoginUiState.copy(it, null, username, null, null, null, null, null, null, 0, 0x1FD) }

    fun setPassword(password: String) = edit { LoginUiState.copy(it, null, null, password, null, null, null, null, null, 0, 0x1FB) }

    /** The code field keeps digits only. */
    fun setCode(code: String) = edit { LoginUiState.copy(it, null, null, null, code.filter(Char::isDigit), null, null, null, null, 0, 0x1F7) }

    /** Switches between user name and code, clearing the error. */
    fun switchMode() = edit {
        val mode = if (it.mode == FilterMode.Code) FilterMode.Credentials else FilterMode.Code
        LoginUiState.copy(it, mode, null, null, null, null, null, null, null, 0, 0x17E)
    }

    private fun finish(phase: LoginPhase, error: LoginError?) =
        edit { LoginUiState.copy(it, null, null, null, null, null, null, phase, error, 0, 0x13F) }

    fun submit() {
        val form = formState.value
        if (form.isInProgress) return
        if (form.mode == FilterMode.Code) {
            finish(LoginPhase.Input, if (form.code.isEmpty()) InvalidCodeFormatError else ActivationUnavailableError)
            return
        }
        if (form.username.isBlank() || form.password.isEmpty()) {
            finish(LoginPhase.Input, MissingCredentialsError)
            return
        }
        finish(LoginPhase.Authenticating, null)
        ScopeUtils.getViewModelScope(this).launch {
            val host = playlists.serverConfig.name ?: playlists.hostRegistry.resolveAttested(false)
            when (val result = host?.let { playlists.login(form.username.trim(), form.password, it, LoginMethod.CREDENTIALS, null) }) {
                is LoginSuccess -> finish(LoginPhase.Done, null)
                is LoginFailure -> finish(LoginPhase.Input, result.error)
                else -> finish(LoginPhase.Input, ServiceUnavailableError)
            }
        }
    }
}
