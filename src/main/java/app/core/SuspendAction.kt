/*
 * Packs eleven coroutine bodies into one suspend lambda class, chosen by kind. invoke asks create
 * for a fresh instance tied to the given continuation and runs its invokeSuspend once with a
 * success result. create keeps kind and payload; kinds 0, 1, 2 and 6 take the first argument as
 * their receiver, while the rest carry over the receiver already captured. No body calls a
 * suspending function, so each returns its value directly.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)
class SuspendAction(
    val kind: Int,
    val payload: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // the lambda argument for kinds 0, 1, 2 and 6, the captured value for the others
    var receiver: Any? = null

    /**
     * Used by create for the kinds that keep an already captured receiver.
     */
    constructor(receiver: Any?, payload: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, payload, completion) {
        this.receiver = receiver
    }

    constructor(completion: Continuation<Any?>?, block: Function1<Any?, Any?>) : this(1, block, completion)

    constructor(block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(6, block, completion)

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (create(scope, continuation as Continuation<Any?>) as SuspendAction).invokeSuspend(Result.success(Unit))

    /**
     * Kinds outside 0 to 9 fall to the last branch and are rebuilt as kind 10, so they still run
     * the else body.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> SuspendAction(0, payload, continuation as Continuation<Any?>).also { it.receiver = value }
        1 -> SuspendAction(continuation as Continuation<Any?>, payload as Function1<Any?, Any?>).also { it.receiver = value }
        2 -> SuspendAction(2, payload, continuation as Continuation<Any?>).also { it.receiver = value }
        3 -> SuspendAction(receiver, payload, continuation as Continuation<Any?>, 3)
        4 -> SuspendAction(receiver, payload, continuation as Continuation<Any?>, 4)
        5 -> SuspendAction(receiver, payload, continuation as Continuation<Any?>, 5)
        6 -> SuspendAction(payload as Function2<Any?, Any?, Any?>, continuation as Continuation<Any?>).also { it.receiver = value }
        7 -> SuspendAction(receiver, payload, continuation as Continuation<Any?>, 7)
        8 -> SuspendAction(receiver, payload, continuation as Continuation<Any?>, 8)
        9 -> SuspendAction(receiver, payload, continuation as Continuation<Any?>, 9)
        else -> SuspendAction(receiver, payload, continuation as Continuation<Any?>, 10)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val dispatcher = payload as CursorBlink
                // The old job is taken out first and handed to the new CoroutineLambda, so at most
                // the new job is then recorded.
                val active = dispatcher.activeJob.getAndSet(null)
                val job = CoroutineBuilders.launchDefault(scope, null, CoroutineLambda(active, dispatcher, null, 12), 3)
                // Returns false if another job was stored between the getAndSet and this swap; the
                // new job then runs without being recorded.
                return dispatcher.activeJob.compareAndSet(null, job)
            }

            1 -> {
                val inner = (receiver as RawConnectionAccessor).b()
                return (payload as Function1<Any?, Any?>).invoke(inner)
            }

            2 -> {
                val context = (receiver as CoroutineScope).coroutineContext
                val dt = payload as DispatchTask
                try {
                    val threadState = ThreadInterruptState()
                    // The scope must have a Job, or the !! throws; threadState is registered on
                    // its completion and the handle kept in cancelHandle.
                    threadState.cancelHandle = context[Job]!!.invokeOnCompletion(true, true, threadState)
                    val updater = ThreadInterruptState.STATE
                    while (true) {
                        val state = updater.get(threadState)
                        if (state != 0) {
                            // States 2 and 3 go straight to the call; any other nonzero state is
                            // passed to invalidState first.
                            if (state != 2 && state != 3) {
                                ThreadInterruptState.invalidState(state)
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue
                        }
                        try {
                            return dt.invoke()
                        } finally {
                            threadState.clearInterrupt()
                        }
                    }
                } catch (e: InterruptedException) {
                    // An interrupt during the call surfaces as a CancellationException with the
                    // InterruptedException as its cause.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }

            3 -> {
                val nodeInfo = receiver as IndexFlag
                // The action runs only when the flag is off.
                if (!nodeInfo.enabled) {
                    (payload as Action2).perform()
                }
                return Unit
            }

            4 -> {
                val cb = payload as Callback
                val nodeInfo = receiver as IndexFlag
                // For example an enabled flag with index 4 sends 4, and a disabled flag sends
                // null.
                cb.setValue(if (nodeInfo.enabled) nodeInfo.index else null)
                return Unit
            }

            5 -> {
                val viewModel = receiver as LibraryViewModel
                val type = payload as ContentType
                val store = viewModel.savedState
                val flow = viewModel.typeState
                // Only an actual change of type clears the category, in both the flow and
                // savedState; picking the same type again writes nothing.
                if (flow.value != type) {
                    flow.value = type
                    viewModel.categoryState.value = null
                    store.put(type.name, "library.type")
                    store.put(null, "library.category")
                }
                return Unit
            }

            6 -> {
                val dispatcher = (receiver as CoroutineScope).coroutineContext[ContinuationInterceptor]!! as CoroutineDispatcher
                val block = payload as Function2<Any?, Any?, Any?>
                // UNDISPATCHED runs block on the current thread until its first suspension, so it
                // may already be complete on the next check.
                val render = GlobalScope.async(dispatcher, CoroutineStart.UNDISPATCHED, block as suspend CoroutineScope.() -> Any?)
                while (true) {
                    if (render.isCompleted) {
                        // the job is done: re-throw its failure or return its value
                        return render.getCompleted()
                    }
                    try {
                        // Otherwise the thread blocks until the result is ready; an interrupt
                        // restarts the loop, which checks completion before blocking again.
                        return runBlocking(dispatcher) { render.await() }
                    } catch (e: InterruptedException) {
                        continue // retry on interrupt
                    }
                }
            }

            7 -> {
                val notify = payload as ListOwner
                val items = receiver as List<*>
                if (items.isNotEmpty()) {
                    val current = notify.selectedIndex()
                    // If the selection is not one of the items, the first item is selected; for
                    // example items [3, 5] with selection 7 select 3.
                    if (!items.contains(current)) {
                        val first = items.first() as Number
                        notify.select(first.toInt())
                    }
                }
                return Unit
            }

            8 -> {
                // The enum name is stored under seek_step, so reading it back depends on that
                // constant's name.
                val value = payload as ReaderEvent
                (receiver as HomeViewModel).secureStorage.putString("seek_step", value.name)
                return Unit
            }

            9 -> {
                val value = payload as DecodeMode
                (receiver as HomeViewModel).secureStorage.putString("decode_mode", value.name)
                return Unit
            }

            else -> {
                val state = receiver as ReadyStatus
                // The payload runs only for a LoadedState and receives its data; other states are
                // ignored.
                if (state is LoadedState) {
                    (payload as Function1<Any?, Any?>).invoke(state.data)
                }
                return Unit
            }
        }
    }
}
