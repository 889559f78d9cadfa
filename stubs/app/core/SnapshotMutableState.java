// Stand-in for the Compose runtime SnapshotMutableState: a mutable state with its equality policy.
package app.core;

public interface SnapshotMutableState extends MutableState {
    SnapshotMutationPolicy policy();
}
