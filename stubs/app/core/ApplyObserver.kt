// Stand-in for the Compose UI GlobalSnapshotManager's apply observer: signals a channel after each applied change.
package app.core

import kotlinx.coroutines.channels.SendChannel

class ApplyObserver(private val kind: Int, private val channel: Any?) : Function2<Set<Any?>, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(changed: Set<Any?>, snapshot: Any?) {
        (channel as SendChannel<Unit>).trySend(Unit)
    }
}
