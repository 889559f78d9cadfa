/*
 * Two views of connectivity: a flow of changes and a one-off check.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

/**
 * Tells whether the device has a network connection, now and as it changes.
 */
public interface NetworkObserver {
    Flow<Boolean> connectivity();

    boolean isCurrentlyConnected();
}
