package app.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
@OptIn(InternalCoroutinesApi::class)
class MutableStateFlow(initialState: Any?) : AbstractSharedFlow(), StreamSource, Flow<Any?>, FusibleFlow<Any?> {
    companion object {
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(MutableStateFlow::class.java, Any::class.java, "_state\$volatile")
    }

    var version = 0

    @Volatile
    private var `_state$volatile`: Any?

    init {
        this.`_state$volatile` = initialState
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot() as SlotEntry
        try {
            var oldState: Any? = null // previously emitted value

            // The loop is arranged so that it starts delivering current value without waiting first
            val currentJob = coroutineContext[Job]
            while (true) {
                val newState = STATE_UPDATER.get(this)

                // always check for cancellation
                if (currentJob != null && !currentJob.isActive) {
                    throw currentJob.getCancellationException()
                }

                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullSurrogate.NULL) null else newState)
                    oldState = newState
                }

                // only suspend for new values when the slot is not pending
                if (slot.state.getAndSet(SlotStates.NONE)!! !== SlotStates.PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(SlotStates.NONE, cont)) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            // The slot is returned on cancellation or failure as well.
            freeSlot(slot)
        }
    }

    override fun createSlotArray(): Array<SharedFlowSlot?> = arrayOfNulls<SlotEntry>(2) as Array<SharedFlowSlot?>

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    fun compareAndSetValue(expect: Any?, update: Any?): Boolean {
        // A null expect is mapped to the surrogate, so it matches a null value rather than
        // skipping the check.
        return updateState(expect ?: NullSurrogate.NULL, update ?: NullSurrogate.NULL)
    }

    override val value: Any?
        get() {
            val state = STATE_UPDATER.get(this)
            return if (state === NullSurrogate.NULL) null else state
        }

    fun setValue(value: Any?) {
        // A null expectedState is how setValue skips the compare step.
        updateState(null, if (value == null) NullSurrogate.NULL else value)
    }

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<SharedFlowSlot?>?
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            STATE_UPDATER.set(this, newState)
            curSequence = version
            // Adding 2 keeps the version odd and different, so the thread that is firing sees the
            // change and fires again; for example 5 becomes 7, and the firer holding 5 loops.
            if ((curSequence and 1) != 0) { // odd sequence: another update is in progress
                version = curSequence + 2
                return true
            }
            curSequence += 1
            version = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        /*
            Fire value event to the slots outside of the lock
        */
        while (true) {
            val slotEntries = curSlots as Array<SlotEntry?>?
            if (slotEntries != null) {
                for (event in slotEntries) {
                    event ?: continue // element could be null when event is not initialized yet
                    val slotState = event.state
                    while (true) {
                        val curValue = slotState.get() ?: break // break when slot is free
                        val pending = SlotStates.PENDING
                        if (curValue === pending) break
                        val none = SlotStates.NONE
                        if (curValue === none) {
                            // Marking a free waiting slot PENDING makes its collector loop once
                            // more instead of suspending.
                            if (slotState.compareAndSet(curValue, pending)) break
                            continue  // retry on failed CAS
                        }
                        // Note: Always retry on failed CAS in a loop
                        if (slotState.compareAndSet(curValue, none)) {
                            (curValue as CancellableContinuationImpl<Unit>).resume(Unit)
                            break
                        } // retry on failed CAS
                    }
                }
            }
            /*
                Check if version has changed while we were firing events; keep firing until it stabilizes.
              */
            synchronized(this) {
                if (version == curSequence) {
                    version = curSequence + 1 // even version, meaning we are not updating anymore
                    return true // we are done
                }
                curSequence = version
                curSlots = slots // read current reference to collectors under lock
            }
        }
    }

    override fun createSlot(): SharedFlowSlot = SlotEntry()

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // state flow is always conflated so additional conflation does not have any effect
        return if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST)
            this else ArrayUtils.fuse(this, context, capacity, onBufferOverflow)
    }
}
