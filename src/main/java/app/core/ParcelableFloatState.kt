/*
 * Holds a float inside a chain of snapshot state records. Reads resolve the record visible to the
 * current snapshot through Snapshots.readable. Writes take Snapshots.lock, obtain an overwritable
 * record for the current snapshot, store the value, and then call notifyWrite. Parcelling writes
 * only the float read in the current snapshot, and the class exposes a creator as CREATOR.
 */
package app.core

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

class ParcelableFloatState(initialValue: Float) : AbstractStateObject(), Parcelable, SnapshotMutableState, MutableState, MutableFloatState {

    /**
     * The first record is tagged with the current snapshot's id; created inside a non-global
     * snapshot, a second record tagged 1 with the same initial value is chained after it.
     */
    var currentRecord: FloatStateRecord = run {
        val snapshot = Snapshots.current()
        val record = FloatStateRecord(snapshot.id(), initialValue)
        if (snapshot !is GlobalSnapshot) {
            record.next = FloatStateRecord(1, initialValue)
        }
        record
    }

    override fun firstStateRecord(): StateRecord = currentRecord

    override fun policy(): SnapshotMutationPolicy = SnapshotMutationPolicies.NeverEqual

    /**
     * The cast means any record other than a FloatStateRecord throws ClassCastException.
     */
    override fun prependStateRecord(value: StateRecord) {
        currentRecord = value as FloatStateRecord
    }

    fun getFloatValue(): Float {
        return (Snapshots.readable(currentRecord, this) as FloatStateRecord).value
    }

    /**
     * Returns current when the current and applied values compare equal, otherwise null; previous
     * is never consulted.
     */
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val currentValue = (current as FloatStateRecord).value
        val appliedValue = (applied as FloatStateRecord).value
        // below API 23 NaN values never count as equal
        val equal = if (Build.VERSION.SDK_INT >= 23) {
            currentValue == appliedValue
        } else {
            !NumberUtils.isNaN(currentValue) && !NumberUtils.isNaN(appliedValue) && currentValue == appliedValue
        }
        return if (equal) {
            current
        } else null
    }

    override fun getValue(): Any {
        return getFloatValue()
    }

    fun setFloatValue(value: Float) {
        val record = Snapshots.currentRecord(currentRecord) as FloatStateRecord
        val oldValue = record.value
        // This uses the same equality test as mergeRecords, so an equal value returns before the
        // lock and without notifyWrite; below API 23 a NaN always takes the write path.
        val unchanged = if (Build.VERSION.SDK_INT >= 23) {
            oldValue == value
        } else {
            !NumberUtils.isNaN(oldValue) && !NumberUtils.isNaN(value) && oldValue == value
        }
        if (unchanged) return
        val first = currentRecord
        // The snapshot is read under the lock, so the record overwritten and the snapshot passed
        // to notifyWrite are the same one.
        val writeSnapshot = synchronized(Snapshots.lock) {
            val snapshot = Snapshots.current()
            (Snapshots.overwritableRecord(first, this, snapshot, record) as FloatStateRecord).value = value
            snapshot
        }
        Snapshots.notifyWrite(writeSnapshot, this)
    }

    override fun setValue(value: Any?) {
        // Any Number is narrowed to Float; null or a non-Number throws.
        setFloatValue((value as Number).toFloat())
    }

    override fun toString(): String {
        return "MutableFloatState(value=" + (Snapshots.currentRecord(currentRecord) as FloatStateRecord).value + ")@" + hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the value is written; the record chain and snapshot ids are not.
        parcel.writeFloat(getFloatValue())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableFloatState> = ParcelableFloatStateCreator(6)
    }
}
