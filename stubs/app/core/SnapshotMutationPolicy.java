// Stand-in for the Compose runtime SnapshotMutationPolicy: says when a written value counts as unchanged.
package app.core;

public interface SnapshotMutationPolicy {
    boolean equivalent(Object a, Object b);
}
