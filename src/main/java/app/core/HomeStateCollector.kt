/*
 * One collector per observed flow, each replacing one field of HomeViewModel's state.
 * MutableStateFlow.update may rerun its lambda when another writer changes the state first, so the
 * lambda must stay free of side effects.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Folds each value of a flow HomeViewModel observes into its settings state: kind 0 the update install, 1 the player's stats, 2 the signed-in account, 3 the connection test's progress. */
class HomeStateCollector(val viewModel: HomeViewModel, completion: Continuation<*>?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = viewModel.mutableState.update {
        when (kind) {
            // A value of another type clears the field to null instead of throwing.
            0 -> it.copy(updateDownload = value as? EmptyMarker)
            1 -> it.copy(playback = value as PlaybackStats?)
            3 -> it.copy(speedTest = value as ConnectionStatus?)
            else -> {
                val account = value as Account?
                val expiry = account?.expiryEpochSeconds
                it.copy(account = account, expiryDaysLeft = expiry?.let { s -> ((s * 1000 - viewModel.clock.now()) / 86_400_000L).toInt() })
            }
        }
    }
}
