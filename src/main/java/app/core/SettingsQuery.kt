/*
 * Runs one settings read, chosen by kind, as a suspend block. Kind 3 returns the user name from
 * the view model's secure storage, and every other kind returns the fixed version string.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings reads run off the main thread: kind 3 the account's user name, kind 4 the app version. */
class SettingsQuery(
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // The user name stored with the credentials.
        3 -> viewModel.secureStorage.getString("username")
        // The version name the update check reports.
        else -> "1.3.2"
    }
}
