// Stand-in for the Compose runtime SnapshotIdSet: the snapshot ids a snapshot must not see (none, with one version).
package app.core;

public final class SnapshotIdSet {
}
