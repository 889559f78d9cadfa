/*
 * Runs one of several settings actions on a HomeViewModel, chosen by caseIndex, as a suspending
 * function of the coroutine scope. Most cases do their blocking work on dispatcherSet.io through
 * withContext. They then publish the outcome by updating mutableState, each as a copy of the
 * current state with a few fields changed.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SettingsActionCoroutine2(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The completion continuation is accepted but not kept.
     */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?, caseIndex: Int) : this(viewModel, caseIndex)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val account = withContext(viewModel.dispatcherSet.io) {
                    viewModel.authRepository.load()
                }
                viewModel.mutableState.update {
                    it.copy(account = account)
                }
                // The crash report the crash handler left, and where its external copy lies.
                val crash = withContext(viewModel.dispatcherSet.io) { viewModel.crashReporter.readCrashReport() }
                // lastCrashPath is set only when a report exists; with no report, both fields
                // become null.
                viewModel.mutableState.update { it.copy(lastCrash = crash, lastCrashPath = crash?.let { viewModel.crashReporter.crashLogFile?.path }) }
            }
            // Unlike the other cases, this returns the checker's result to the caller and runs it
            // on the caller's context rather than on io.
            1 -> return viewModel.updateChecker.invokeSuspending(27, "1.3.2")

            2 -> {
                val result = withContext(viewModel.dispatcherSet.io) {
                    viewModel.updateChecker.invokeSuspending(27, "1.3.2")
                }
                // An available update is stored in the updater, being up to date resets its state,
                // flag and details, and a failure leaves the updater as it was.
                when (result) {
                    is UpdateAvailable -> {
                        viewModel.updater.state.value = result.update
                    }
                    is UpToDate -> {
                        viewModel.updater.state.value = null
                        viewModel.updater.flag.value = false
                        viewModel.updater.details.value = null
                    }
                    is UpdateFailed -> Unit
                }
                // Every outcome ends checkingUpdate; only an available update is kept as
                // pendingUpdate, with the notice cleared.
                viewModel.mutableState.update {
                    when (result) {
                        is UpdateAvailable -> it.copy(notice = null, checkingUpdate = false, pendingUpdate = result)
                        is UpToDate -> it.copy(notice = "You're on the latest version", checkingUpdate = false)
                        else -> it.copy(notice = "Could not check for updates right now", checkingUpdate = false)
                    }
                }
            }
            3 -> {
                withContext(viewModel.dispatcherSet.io) {
                    viewModel.crashReporter.clear()
                }
                viewModel.mutableState.update {
                    it.copy(notice = "Crash report cleared", lastCrash = null, lastCrashPath = null)
                }
            }
            4 -> {
                viewModel.imageCache.clear()
                // This case reports through HomeViewModel.setStatusText instead of the notice
                // field.
                HomeViewModel.setStatusText(viewModel, "Image cache cleared")
            }
            5 -> {
                viewModel.prefs.clearAll()
                viewModel.mutableState.update {
                    // Clearing all prefs ends the logout: loggingOut clears and loggedOut is set.
                    it.copy(loggingOut = false, loggedOut = true)
                }
            }
            else -> {
                // Any caseIndex other than 0 to 5, negative ones included, lands here, and the
                // server check runs on the caller's context.
                val result = viewModel.server.check()
                val notice = when (result) {
                    is ServerRejected -> "The new server did not respond; kept the current one"
                    is ServerUnreachable -> "Could not reach the server list"
                    is ServerUpToDate -> "Already on the latest server"
                    is ServerUpdated -> "Server updated \u2014 refresh the catalogue to reload posters"
                }
                viewModel.mutableState.update {
                    it.copy(notice = notice, refetchingServer = false)
                }
            }
        }
        // Every case except 1 completes with Unit.
        return Unit
    }
}
