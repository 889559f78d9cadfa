// Stand-in for the Compose runtime derivedStateOf state: its value is the calculation over the states it reads.
package app.core;

public class DerivedState<T> extends AbstractStateObject implements State, kotlin.Lazy<Object> {
    private final Object calculation;
    public final SnapshotMutationPolicy policy;
    public DerivedStateRecord first = new DerivedStateRecord(1L);

    /** The calculation is a function of no arguments. */
    public DerivedState(Object calculation, SnapshotMutationPolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    /**
     * Computes the value again; the states the calculation reads are read by whoever reads this
     * one, so a composition reading it recomposes when any of them changes.
     */
    public DerivedStateRecord currentRecord(DerivedStateRecord record, Snapshot snapshot, boolean forceDependencyReads, SnapshotMutationPolicy policy) {
        // Runs the calculation on every read; Compose's derivedStateOf keeps the result and reruns
        // only when a state it read has changed.
        Object value = ComposerImpl.call(calculation);
        if (record.result == DerivedStateRecord.UNSET_VALUE || policy == null || !policy.equivalent(record.result, value)) {
            record.result = value;
        }
        return record;
    }

    @Override
    public Object getValue() {
        return currentRecord(first, null, false, policy).result;
    }

    @Override
    public boolean isInitialized() {
        return first.result != DerivedStateRecord.UNSET_VALUE;
    }

    @Override
    public StateRecord firstStateRecord() {
        return first;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        first = (DerivedStateRecord) value;
    }
}
