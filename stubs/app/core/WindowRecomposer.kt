// Stand-in for Compose UI's window recomposer pieces (renamed: the motion-duration scale as VolumeTarget, its settings flow as SystemVolume, the recomposer as WorkQueue and its run blocks).
package app.core

import android.content.Context
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

typealias HostObserver = LifecycleCallback

fun LifecycleHost.lifecycle(): LifecycleRegistry = getLifecycle()

/** A value holder that its owner updates. */
class StateCell(@JvmField var value: Any? = null) {
    fun update(value: Any?) {
        this.value = value
    }
}

/** The motion-duration scale animations read. */
class VolumeTarget(@JvmField val level: StateCell = StateCell(1f))

object SystemVolume {
    /** The system's animator duration scale. */
    fun observe(context: Context): StateFlow<Float> =
        MutableStateFlow(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
}

/** Kind 13: copies each scale the flow gives into the target. */
class VolumeSyncBlock(private val volume: StateFlow<Float>, private val target: VolumeTarget, continuation: Continuation<*>?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        volume.collect { target.level.update(it) }
    }
}

/** The recomposer: work sent to it runs on its dispatcher. */
class WorkQueue(@JvmField val dispatcher: CoroutineContext) {
    @JvmField val work = Channel<Runnable>(Channel.UNLIMITED)
}

/** Runs the queue's work until the queue closes. */
class WorkQueueBlock(private val queue: WorkQueue, continuation: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        for (task in queue.work) task.run()
        return Unit
    }
}

/** Kind 6: runs the queue's block, the parent job cancelling it as it goes. */
class ContextBlock(private val queue: WorkQueue, private val block: WorkQueueBlock, private val parentJob: Job?, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = block()
}
