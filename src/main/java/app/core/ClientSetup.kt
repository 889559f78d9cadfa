/*
 * Runs the splash screen's session restore: execute starts it, and its outcome is published
 * through state for the screen to observe. The credentials, session and sync dependencies are
 * public fields, so the restore coroutine, which is given this view model, can read them.
 */
package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The splash screen's view model: [execute] restores the session (FlagNotifyCoroutine): a saved
 * login whose account is still valid goes home and refreshes the stale catalogue in the background;
 * otherwise the session is validated, which decides between home and login, or fails and offers a
 * retry.
 */
class ClientSetup(
    @JvmField val credentials: HostCredentialsLoader,
    @JvmField val session: PlaylistRepository,
    @JvmField val sync: CatalogRepository,
) : BaseViewModel() {
    /** Null until decided, then SetupDecided, or ClientSetupStatus when the session could not be validated. */
    @JvmField val state = MutableStateFlow<Any?>(null)

    fun execute() {
        // Each call launches a fresh restore on the view model scope, so a retry runs the whole
        // decision again. Nothing here stops a second call while one is still running.
        ScopeUtils.getViewModelScope(this).launch { FlagNotifyCoroutine(this@ClientSetup).invoke(this) }
    }
}

/** The splash's decision: home when [authenticated], else login. */
class SetupDecided(@JvmField val authenticated: Boolean)

/** The session could not be validated: the splash offers a retry. */
object ClientSetupStatus
