// Stand-in for the Compose runtime SnapshotMutableStateImpl (mutableStateOf): a value whose writes recompose its readers.
package app.core;

public class MutableStateHolder extends AbstractStateObject implements SnapshotMutableState, bm2 {
    private final SnapshotMutationPolicy policy;
    private final Record record;

    public MutableStateHolder(Object value, SnapshotMutationPolicy policy) {
        this.policy = policy;
        this.record = new Record(value);
    }

    public MutableStateHolder(Object value) {
        this(value, SnapshotMutationPolicies.StructuralEquality);
    }

    @Override
    public Object getValue() {
        return ((Record) Snapshots.readable(record, this)).value;
    }

    @Override
    public void setValue(Object value) {
        Object old;
        synchronized (Snapshots.lock) {
            old = record.value;
            if (policy.equivalent(old, value)) {
                return;
            }
            // Overwrites the one record, visible to every snapshot at once; Compose writes a
            // record per snapshot.
            record.value = value;
        }
        Snapshots.notifyWrite(Snapshots.current(), this);
    }

    @Override
    public SnapshotMutationPolicy policy() {
        return policy;
    }

    @Override
    public StateRecord firstStateRecord() {
        return record;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        // Copies the value, where Compose makes the given record the head of the chain.
        record.value = ((Record) value).value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + record.value + ")@" + hashCode();
    }

    static final class Record extends StateRecord {
        Object value;

        Record(Object value) {
            super(1);
            this.value = value;
        }

        @Override
        public void assign(StateRecord value) {
            this.value = ((Record) value).value;
        }

        @Override
        public StateRecord create(long snapshotId) {
            return new Record(value);
        }
    }
}
