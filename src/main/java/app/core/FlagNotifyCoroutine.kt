/*
 * Decides the client setup state and, when possible, starts a cache refresh. Both the saved-login
 * check and the session check run on their own IO dispatchers. Only when both pass does it launch
 * a refresh and report SetupDecided(true). Otherwise it falls back to session.validate().
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FlagNotifyCoroutine(val clientSetup: ClientSetup) {

    suspend fun invoke(scope: CoroutineScope) {
        val credentials = clientSetup.credentials
        val first = withContext(credentials.dispatchers.io) { credentials.hasSavedLogin() }
        if (first) {
            val session = clientSetup.session
            val second = withContext(session.dispatchers.io) { session.isValid() }
            if (second) {
                val sync = clientSetup.sync
                val existing = sync.job
                // start a cache refresh unless one is already running
                if (existing == null || !existing.isActive) {
                    // The new job is stored in sync.job, so a later call sees it as active and
                    // does not launch a second refresh.
                    sync.job = sync.scope.launch { sync.refreshCache() }
                }
                clientSetup.state.value = SetupDecided(true)
                return
            }
        }
        val state = clientSetup.state
        val session = clientSetup.session
        // A saved login with an invalid session that validates successfully gives
        // SetupDecided(true), and no saved login gives SetupDecided(false); a Failure sets
        // ClientSetupStatus instead.
        val value = when (session.validate()) {
            is Success -> SetupDecided(first)
            is Failure -> ClientSetupStatus
        }
        state.value = value
    }
}
