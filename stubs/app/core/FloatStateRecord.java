// Stand-in for the Compose runtime's float state record.
package app.core;

public final class FloatStateRecord extends StateRecord {
    public float value;

    public FloatStateRecord(long snapshotId, float value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.value = ((FloatStateRecord) value).value;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new FloatStateRecord(snapshotId, value);
    }
}
