/*
 * Runs one of fifteen suspend behaviours, chosen by kind, with target and argument cast to
 * whatever that branch expects. Java code reaches it through j, which wraps invoke in a suspend
 * block and starts it on the caller's own continuation, so j returns invoke's result or a
 * suspension marker. Branches cast without checks, so a kind paired with the wrong target or
 * argument type fails with ClassCastException. Only kinds 1 and 10 read the value passed to
 * invoke.
 */
package app.core

import android.view.View
import com.mitvpro.future.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Coroutine action dispatcher — a single callback type whose [kind] selects the behavior. */
class ActionCoroutine(
    var target: Any?,
    val argument: Any?,
    val kind: Int
) : e41 {

    /**
     * Target starts null here; it is a var, so it can be assigned before a kind that casts it
     * runs.
     */
    constructor(kind: Int, argument: Any?) :
        this(null, argument, kind)

    // The shapes Java callers use, with the completion they leave null.
    constructor(kind: Int, argument: Any?, completion: Continuation<*>?) : this(null, argument, kind)

    /**
     * The completion is accepted and dropped; only target, argument and kind are kept.
     */
    constructor(target: Any?, argument: Any?, completion: Continuation<*>?, kind: Int) : this(target, argument, kind)

    // Java launches and remembers this as a suspend block under the Function2 alias e41: (value, completion).
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { invoke(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null target ends the branch at once, with no delay and no callback.
                val toast = target as ToastMessage? ?: return Unit
                // ShortToast waits 2500 ms, any other ToastMessage 4000 ms; cancellation during
                // the delay skips the callback.
                val durationMs = if (toast is ShortToast) 2500L else 4000L
                delay(durationMs)
                (argument as () -> Unit)()
                return Unit
            }

            1 -> {
                // Here value must be the CoroutineScope the block runs in.
                val block = argument as suspend (CoroutineScope) -> Any?
                block(value as CoroutineScope)
                return Unit
            }

            2 -> {
                val skipSpec = SkipRules.fromText(argument as AnnotatedString)
                (target as PlatformClipboard).setEntry(skipSpec)
                return Unit
            }

            3 -> {
                // After one frame the first settings action takes focus.
                withFrameNanos { }
                val task = argument as SidebarTransitionPair
                // A failed focus request is ignored; the branch still returns normally.
                runCatching { task.contentFirst.requestFocus() }
                return Unit
            }

            4 -> {
                // Without a notice nothing is scheduled; with one, the callback runs after 3000 ms
                // unless cancelled first.
                if ((target as SettingsUiState).notice == null) return Unit
                delay(3000L)
                (argument as () -> Unit)()
                return Unit
            }

            5 -> {
                val rg = argument as HomeViewModel
                // Any exception from fetchConfig becomes null, so a failed fetch clears support in
                // state instead of propagating.
                val config = runCatching { rg.support.fetchConfig() }.getOrNull()
                // Config survives only if text or phone has non-blank content; text "  " with
                // phone null gives null support.
                val support = config?.takeIf {
                    !it.supportText.isNullOrBlank() || !it.supportPhone.isNullOrBlank()
                }
                rg.mutableState.update { it.copy(support = support) }
                return Unit
            }

            6 -> {
                val rg = argument as HomeViewModel
                // Both queries run one after the other on the io dispatcher, each result must be a
                // String, and state is updated once with both.
                val acct = withContext(rg.dispatcherSet.io, SettingsQuery(rg, null, 3)) as String
                val ver = withContext(rg.dispatcherSet.io, SettingsQuery(rg, null, 4)) as String
                rg.mutableState.update { it.copy(accountIdentifier = acct, appVersion = ver) }
                return Unit
            }

            7 -> {
                val step = argument as ReaderEvent
                val viewModel = target as HomeViewModel
                // The io work completes before the new seek step is stored and the status text
                // set.
                withContext(viewModel.dispatcherSet.io, SuspendAction(viewModel, step, null, 8) as suspend CoroutineScope.() -> Any?)
                val newStep = argument
                viewModel.mutableState.update { it.copy(seekStep = newStep) }
                HomeViewModel.setStatusText(viewModel, "Timeline now seeks " + step.label() + " per press")
                return Unit
            }

            8 -> {
                val job = target as Job
                // The gate is finished only after the job ends; if this coroutine is cancelled
                // during join, finish is never reached.
                job.join()
                val gate = argument as SignalGate
                gate.finish()
                return Unit
            }

            9 -> {
                val onDone = argument as () -> Unit
                // The finally runs onDone whether reading the keys succeeds or throws.
                try {
                    val set = (target as PreferenceStore).readKeys() as Set<*>
                } finally {
                    onDone()
                }
                return Unit
            }

            10 -> {
                val iface = argument as ValueSink
                iface.accept(value)
                return Unit
            }

            11 -> {
                val session = target as InstallPermissionManager
                val installerRef = session.installer
                val release = argument as UpdateInfo
                val downloadUrl = release.downloadUrl
                val versionName = release.versionName
                val installer = installerRef as UpdateInstaller
                // The flow is cold: downloading starts on collect, runs on the installer's io
                // dispatcher, and CollectorAction kind 4 receives values in the caller's context.
                val download = flow(UpdateDownloader(installer, versionName, downloadUrl))
                download.flowOn(installer.dispatchers.io).collect(CollectorAction(4, session))
                return Unit
            }

            12 -> {
                val runner = target as ProbeRunner
                val view = argument as View
                try {
                    // Suspends until the state emits a value the predicate accepts; the finally
                    // clears the tag only while it still points at this runner, so a context set
                    // by another owner stays.
                    runner.state.first(StatePredicate(2, null, 0))
                } finally {
                    if (compositionContextOf(view) === runner) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }

            13 -> {
                val stateFlow = target as StateFlow<*>
                val element = argument as ContextElement
                // StateFlow collection never completes normally, so this branch suspends until
                // cancelled.
                stateFlow.collect(CollectorAction(6, element))
            }

            else -> {
                val quiz = target as ChannelLoader
                // Waits 250 ms, then calls the loader's controller with the playback params.
                delay(250L)
                (quiz.controller as (Any?) -> Any?)(argument as PlaybackParams)
                return Unit
            }
        }
    }
}
