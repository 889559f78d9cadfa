// Stand-in for Compose foundation's draggable node (renamed FlowViewModel): its drag-event channel, its drag state and callbacks, and the drag events (LoadState: PendingLoadState a start, SuccessState a delta, ErrorState a stop, EmptyLoadState a cancel).
package app.core

interface LoadState

class PendingLoadState(@JvmField val position: Long) : LoadState

class SuccessState(@JvmField val delta: Long) : LoadState

class ErrorState(@JvmField val velocity: Long) : LoadState

object EmptyLoadState : LoadState

/** The channel the pointer input sends drag events to; load takes the next one. */
fun interface EventResolver {
    suspend fun load(): LoadState?
}

/** The dragged state: one drag at a time at a priority, each delta consumed by it. */
interface DragInput {
    suspend fun runExclusive(priority: InputPriority, block: suspend () -> Unit)

    fun consume(delta: SuccessState)
}

interface FlowViewModel {
    val resolver: EventResolver?
    val inputState: DragInput

    fun onPending(start: PendingLoadState)

    fun onError(stop: ErrorState)

    fun onCancelled()
}
