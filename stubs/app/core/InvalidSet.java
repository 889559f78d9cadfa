// Stand-in for the Compose runtime SnapshotIdSet under the name InvalidSet: the snapshot ids a snapshot must not see.
package app.core;

/**
 * Holds none of SnapshotIdSet's ids or methods.
 */
public final class InvalidSet {
}
