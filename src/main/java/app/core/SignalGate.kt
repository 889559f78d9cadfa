/*
 * Lets coroutines wait for a one-time signal. finish completes a shared deferred with true, and
 * every awaitOutcome, called before or after, then returns true; a later finish changes nothing.
 */
package app.core

import kotlinx.coroutines.CompletableDeferred

/** Opens once with [finish]; [awaitOutcome] suspends until then and reports a finished gate as success. */
class SignalGate {
    private val outcome = CompletableDeferred<Boolean>()

    fun finish() {
        outcome.complete(true)
    }

    suspend fun awaitOutcome(): Boolean = outcome.await()
}
