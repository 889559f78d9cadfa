// Stand-in for the Compose runtime StateObject: a state kept as a chain of records.
package app.core;

public interface StateObject {
    StateRecord firstStateRecord();

    void prependStateRecord(StateRecord value);

    default StateRecord firstRecord() {
        return firstStateRecord();
    }

    default StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        return null;
    }
}
