// Stand-ins for the library pieces LambdaDispatcher's kinds read or build: kotlinx.coroutines.android's
// handler dispatcher and its posted task, Lifecycle observers of a view model, Compose's effect results,
// a lazy list's indexed items, a text selection's ends, and kotlinx.coroutines' combine and map flows.
package app.core

import android.os.Handler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** The handler dispatcher: posts its tasks on [handler]. */
class HandlerHolder(@JvmField val handler: Handler)

/** A task the handler dispatcher posted; taken off the handler when its continuation is cancelled. */
fun interface CleanupTask : Runnable

/** A view model's lifecycle observer; kind picks the view model it was registered for. */
class ViewModelObserver(kind: Int, target: Any?) : LifecycleCallback(kind, target) {
    /** Kind 3, the player's (LambdaDispatcher 21): leaving the foreground saves the position; back, the controls show. */
    override fun onStateChanged(host: LifecycleHost, event: Event) {
        val player = target as? PlayerViewModel ?: return
        if (kind == 3 && event == Event.ON_PAUSE) player.syncProgress()
        if (kind == 3 && event == Event.ON_RESUME) player.setScaling(SeekMode.DEFAULT)
    }
}

/** A DisposableEffect's result that takes [observer] off [owner]'s lifecycle when the effect leaves. */
class DisposableEffectResult(
    @JvmField val owner: ResultSink,
    @JvmField val observer: ViewModelObserver,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : wm0 {
    override fun a() = owner.getRegistry().removeObserver(observer)
}

/** A DisposableEffect's result with nothing to undo. */
class EffectResult(@JvmField val kind: Int) : wm0 {
    override fun a() {}
}

/** Told a state's last value. */
fun interface StateConsumer {
    fun accept(value: Any?)
}

/** A DisposableEffect's result that hands [state]'s last value to [consumer] when the effect leaves. */
class StateCollector(@JvmField val kind: Int, @JvmField val state: State, @JvmField val consumer: StateConsumer) : wm0 {
    override fun a() = consumer.accept(state.getValue())
}

/** A lazy list's items. */
interface Indexed

/** Items read by index. */
interface Indexable {
    fun get(index: Int): Any?
}

/** A text selection's ends. */
class Selection(@JvmField val start: Int, @JvmField val end: Int)

/** A change a text field reports. */
interface ChangeEvent

/** combine(first, second, transform), or kind 4: watch-progress rows of one media kind as WatchProgress. */
class ApiResponseFlow private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    @Suppress("UNCHECKED_CAST")
    constructor(first: Flow<*>, second: Flow<*>, transform: Any) :
        this(combine(first, second) { a, b -> (transform as suspend (Any?, Any?) -> Any?)(a, b) })

    constructor(rows: Flow<*>, repository: Any?, kind: MediaKind2, variant: Int) : this(rows.map { list ->
        (list as List<*>).map { it as WatchProgress2 }.filter { it.contentType == kind.name }
            .map { WatchProgress(kind, it.contentId, it.positionMs, it.durationMs, it.updatedAt) }
    })
}
