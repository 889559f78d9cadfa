/*
 * Fetches one update from source and publishes it, an enabled flag and the running install state
 * as state flows. installPackage must run first: under a mutex it asks source once and, on
 * UpdateAvailable, stores the update and sets the flag true. setResult writes install states into
 * resultState, which launchInstall reads so it won't start a second install during
 * InstallingState.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex

class InstallPermissionManager(
    val source: UpdateSource,
    val installer: ChannelSource,
    dispatchers: Dispatchers
) {
    /**
     * SupervisorJob keeps one failed install coroutine from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + kotlinx.coroutines.Dispatchers.IO)

    private val sourceState = FocusDirections.mutableState<Any?>(null)
    val sourceFlow: StateFlow<Any?> = sourceState.asStateFlow()

    private val resultState = FocusDirections.mutableState<Any?>(null)
    val resultFlow: StateFlow<Any?> = resultState.asStateFlow()

    private val enabledState = FocusDirections.mutableState(false)
    val enabledFlow: StateFlow<Boolean> = enabledState.asStateFlow()

    /** The settings' names for the fetched update, the enabled flag and the install details. */
    val state get() = sourceState
    val flag get() = enabledState
    val details get() = resultState

    private val mutex = Mutex()
    /**
     * Read and written only while mutex is held.
     */
    private var started = false

    suspend fun installPackage(media: Int, en: String) {
        mutex.lock()
        try {
            if (!started) {
                // Set before the fetch, so a fetch that throws or returns no update is never
                // retried.
                started = true
                val result = source.invokeSuspending(media, en)
                if (result is UpdateAvailable) {
                    sourceState.value = result.update
                    enabledState.value = true
                }
            }
        } finally { mutex.unlock(null) }
    }

    fun openUnknownSourcesSettings() {
        // installer must be an UpdateInstaller, or this cast throws.
        val context: Context = (installer as UpdateInstaller).context
        // Below API 26 no screen opens; errors from startActivity go to Failure2.wrapFailure.
        if (Build.VERSION.SDK_INT >= 26) try {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Throwable) { Failure2.wrapFailure(e) }

        // Runs on every API level, even if the screen failed to open.
        resultState.value = null
    }

    /** Takes each state of the running download and install. */
    fun setResult(state: Any?) {
        resultState.value = state
    }

    fun launchInstall() {
        val s = sourceFlow.value ?: return
        if (resultState.value is InstallingState) return
        // The launched coroutine gets this manager and the held update.
        LaunchBuilders.launch(scope, null, ActionCoroutine(this, s, 11), 3)
    }
}
