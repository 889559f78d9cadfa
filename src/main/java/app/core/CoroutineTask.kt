/*
 * Runs one of several suspend bodies, picked by caseId, which is set by the constructor that built
 * the task. The bodies are: collecting one flow of an array into a shared channel, moving focus
 * after a frame, scrolling a lazy list to its current item, checking catalog caches for staleness,
 * or streaming user marks. Each constructor puts its arguments into the generic receiver, source
 * and target slots, and invoke casts them back for its case. The j entry point starts invoke on
 * the caller's continuation and passes its first argument through as p1.
 */
package app.core

import android.view.View
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll

class CoroutineTask private constructor(
    val caseId: Int,
    var index: Int,
    var receiver: Any?,
    var source: Any?,
    val target: Any?
    ) : SuspendFunction {

    /**
     * Always builds case 2, with the list state in source and the index holder in target.
     */
    constructor(index: Int, state: LazyListState, current: IndexHolder) : this(2, index, null, state, current)

    /**
     * This is the only constructor where the caller chooses the case, so case 1 and the fallback
     * branch are reached only through it.
     */
    constructor(source: Any?, target: Any?, index: Int, caseId: Int) : this(caseId, index, null, source, target)

    constructor(holder: RepositoryHolder<CatalogRepository>) : this(3, 0, null, null, holder)

    /**
     * Builds case 0, where the counter decides which finishing task closes the channel.
     */
    constructor(flows: Array<Flow<Any?>>, index: Int, remaining: AtomicInteger, completion: SendChannel<Any?>) :
        this(0, index, flows, remaining, completion)

    // Java remembers and launches this as an effect block under the Function2 alias SuspendFunction: (scope, completion).
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { invoke(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    suspend operator fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val completed = source as AtomicInteger
                val cont = target as SendChannel<Any?>
                try {
                    val tasks = receiver as Array<Flow<Any?>>
                    tasks[index].collect(PlaybackStep(index, 0, cont))
                } finally {
                    // The last finished flow completes the shared target
                    if (completed.decrementAndGet() == 0) cont.close(null)
                }
                Unit
            }
            1 -> {
                val view: View = (source as ListenerImpl).holder.view
                if (view.isInTouchMode) {
                    view.requestFocusFromTouch()
                }
                // Waits for the next frame so that focus is requested after the touch-mode focus
                // request above.
                FrameClocks.frameClock(coroutineContext).awaitFrame { it }
                val actions = target as List<Arrangement2>
                // Failures while requesting focus, such as an index past the end of the list, are
                // discarded.
                runCatching {
                    actions[index].requestFocus()
                }
                Unit
            }
            2 -> {
                val holder = source as LazyListState
                val pr = target as IndexHolder
                // An index of zero or below skips scrolling entirely.
                if (index <= 0) return Unit
                // Brings the current item fully into the visible area
                runCatching {
                    val info = holder.layoutInfo()
                    val res = info.visibleItems.firstOrNull { it.index == pr.intValue() }
                    // If the item is not laid out at all, the list jumps straight to it with no
                    // animation.
                    if (res == null) {
                        val targetPos = pr.intValue()
                        holder.scrollToItem(targetPos)
                    } else if (res.offset < info.viewportStart) {
                        // A negative delta scrolls back: an item at offset -30 with viewportStart
                        // 0 gives -30.
                        val delta = (res.offset - info.viewportStart).toFloat()
                        smoothScrollBy(holder, delta, springSpec(7, null))
                    } else if (res.offset + res.size > info.viewportEnd) {
                        // With viewportEnd 800, an item at offset 700 of size 150 overflows by 50,
                        // so the list scrolls forward 50.
                        val delta = (res.offset + res.size - info.viewportEnd).toFloat()
                        smoothScrollBy(holder, delta, springSpec(7, null))
                    }
                }
                Unit
            }
            3 -> {
                val vdVar = target as RepositoryHolder<CatalogRepository>
                // Returns true as soon as one catalog type reports a stale cache, and false if
                // none does.
                CatalogType.entries.any { sessionItem -> vdVar.repository.isCacheStale(sessionItem) }
            }
            else -> {
                val storage = source as WatchHistoryRepository
                // p1 is the flow collector that this body emits into.
                val marks = p1 as ValueCollector
                val key = storage.accountKey()
                if (key == null) {
                    // Without an account key, the collector gets a single false and the body ends.
                    marks.emit(false)
                } else {
                    val watchabledao = storage.dao
                    val watchablefield = WatchHistoryRepository.mediaTypeName(target as MediaKind3)
                    // Observes the user_marks table through a query built from index, the account
                    // key and the media type name, and forwards each result.
                    val query = LiveTvKeys.observeTables(watchabledao.database, arrayOf("user_marks"), UserMarkQuery(index, 0, key, watchablefield))
                    marks.emitAll(query)
                }
                Unit
            }
        }
    }
}
