/*
 * Caches a derived value together with the state objects it read, and decides whether that cached
 * value still holds for a given snapshot. isValid first compares the stored timestamp and validity
 * with the snapshot's global() and id(). Only when they differ does it call computeHash, which
 * folds each current dependency record into a hash and compares it with resultHash. The fields are
 * read and written under SnapshotKt.sync, while the hash walk runs outside the lock, bracketed by
 * begin and end calls to the registered StateChangeObserver instances.
 */
package app.core

public class DerivedStateRecord(snapshotId: Long): StateRecord(snapshotId) {
    @JvmField
    public var dependencies: ObjectIntMap<StateObject> = ObjectIntMapKt.EmptyObjectIntMap as ObjectIntMap<StateObject>

    @JvmField
    public var result: Any? = UNSET_VALUE

    @JvmField
    public var resultHash: Int = 0

    /**
     * Holds snapshot.global() from the last successful check; together with validity it lets a
     * repeat check skip hashing.
     */
    @JvmField
    public var timestamp: Long = 0

    @JvmField
    public var validity: Int = 0

    override fun assign(value: StateRecord) {
        // Timestamp and validity are not copied, so the receiving record keeps its own markers.
        dependencies = (value as DerivedStateRecord).dependencies
        result = value.result
        resultHash = value.resultHash
    }

    override fun create(snapshotId: Long): StateRecord {
        return DerivedStateRecord(snapshotId)
    }

    public fun isValid(derivedState: DerivedState<*>, snapshot: Snapshot): Boolean {
        var stale: Boolean
        synchronized(SnapshotKt.sync) {
            stale = timestamp != snapshot.global() || validity != snapshot.id()
        }
        // When timestamp and validity both match, stale is false and computeHash is never called;
        // hashing happens only for stale records that hold a result.
        val valid = result !== UNSET_VALUE && (!stale || resultHash == computeHash(derivedState, snapshot))
        // Refreshing the markers after a hash match lets the next check against the same snapshot
        // return without hashing.
        if (valid && stale) {
            synchronized(SnapshotKt.sync) {
                timestamp = snapshot.global()
                validity = snapshot.id()
            }
        }
        return valid
    }

    public fun computeHash(derivedState: DerivedState<*>, snapshot: Snapshot): Int {
        val list: ObjectIntMap<StateObject>
        var hash = 7
        synchronized(SnapshotKt.sync) {
            list = this.dependencies
        }
        // With no dependencies the seed 7 is returned and no observer is notified.
        if (list.size == 0) return 7
        val observers = ObserverRegistry.observers()
        val startContent = observers.content
        val startCount = observers.size
        // Observers are told a batch is starting; the matching end calls sit in finally, so they
        // run even if a record read throws.
        for (i in 0 until startCount) {
            (startContent[i] as StateChangeObserver).onBeginApplyChanges()
        }
        try {
            val keys = list.keys
            val values = list.values
            val metadata = list.metadata
            val last = metadata.size - 2
            if (last >= 0) {
                var group = 0
                // Scan the metadata groups for occupied slots
                while (true) {
                    var slot = metadata[group]
                    // Groups that fail this mask test are skipped without looking at their slots.
                    if (slot.inv().shl(7) and slot and -9187201950435737472L != -9187201950435737472L) {
                        // Every group before the last scans 8 slots; when group equals last,
                        // (group - last).inv() is -1, its top bit gives 1, and slotCount becomes
                        // 7, which also ends the loop below.
                        val slotCount = 8 - (group - last).inv().ushr(31)
                        for (offset in 0 until slotCount) {
                            // A low byte under 128 marks a filled slot at index group*8 + offset;
                            // for example, group 2, offset 3 reads index 19.
                            if ((slot and 0xffL) < 128L) {
                                val index = (group shl 3) + offset
                                val stateObject = keys[index] as StateObject
                                val state = values[index]
                                if (state == 1) {
                                    // Derived dependencies go through currentRecord, so the hash
                                    // reflects their up-to-date record; plain state objects use
                                    // their readable record directly.
                                    val record = if (stateObject is DerivedState<*>) {
                                        val readableRecord = SnapshotKt.readable(stateObject.first, snapshot) as DerivedStateRecord
                                        stateObject.currentRecord(readableRecord, snapshot, false, stateObject.policy)
                                    } else {
                                        SnapshotKt.readable(stateObject.firstRecord(), snapshot)
                                    }
                                    // One dependency with identity h and snapshotId s gives
                                    // 31*(7*31 + h) + s.hashCode(), so a new record for any
                                    // dependency changes the result.
                                    hash = 31 * (hash * 31 + System.identityHashCode(record)) + record.snapshotId.hashCode()
                                }
                            }
                            slot = slot shr 8
                        }
                        if (slotCount != 8) break
                    }
                    if (group == last) break
                    group++
                }
            }
            return hash
        } finally {
            val endContent = observers.content
            val endCount = observers.size
            for (i in 0 until endCount) {
                (endContent[i] as StateChangeObserver).onEndApplyChanges()
            }
        }
    }

    public companion object {
        @JvmField
        public val UNSET_VALUE: Any = Any()
    }
}
