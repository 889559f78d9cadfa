package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings reads run off the main thread: kind 3 the account identifier, kind 4 the app version. */
class SettingsQuery(
    private val viewModel: HomeViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        // The account key stored with the credentials.
        3 -> viewModel.secureStorage.getString("account_key")
        // The version name the update check reports.
        else -> "1.3.2"
    }
}
