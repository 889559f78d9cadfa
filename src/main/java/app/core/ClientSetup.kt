package app.core

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The splash screen's view model: whether a login is saved (the stored host, user name, password
 * and account key), which sends the splash to home, else to login. [execute] decides, and decides
 * again when asked to retry.
 */
class ClientSetup(@JvmField val credentials: HostCredentialsLoader, @JvmField val dispatchers: Dispatchers) : BaseViewModel() {
    /** Null until decided, then whether a login is saved. */
    @JvmField val state = StateStream.of(null)

    fun execute() {
        ScopeUtils.getViewModelScope(this).launch {
            state.setValue(withContext(dispatchers.io) { credentials.loadCredentials() != null })
        }
    }
}
