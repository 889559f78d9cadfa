/*
 * A launched body that passes one received item on to its sink.
 */
package app.core

import kotlin.coroutines.Continuation

/** Hands a channel's item on, with the two state cells its receiver updates. */
fun interface ItemSink {
    suspend fun take(item: Any?, current: StateCell, latest: StateCell)
}

/** Blocks launched by their callers; [kind] picks which. Kind 1 gives one received item to its sink. */
class LaunchBlock(
    private val item: Any?,
    private val sink: ItemSink,
    private val current: StateCell,
    private val latest: StateCell,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        // The scope argument is ignored; the stored item and both cells go to the sink, and Unit
        // returns only after take finishes.
        sink.take(item, current, latest)
        return Unit
    }
}
