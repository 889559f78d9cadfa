/*
 * Reports connectivity both as a one-off check and as a flow built from a default-network
 * callback.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Watches the device's default network through ConnectivityManager. */
class NetworkMonitor(context: Context) : NetworkObserver {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    override fun isCurrentlyConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true

    /** The current state first, then each change; the callback is unregistered when collection ends. */
    override fun connectivity(): Flow<Boolean> = callbackFlow {
        // distinctUntilChanged drops repeated equal values: onAvailable and then an
        // internet-capable capability change both send true, and collectors see only the first.
        val callback = NetworkCallbackImpl(channel)
        // Registered before the first trySend, so no change between registering and reading the
        // current state is missed.
        connectivityManager.registerDefaultNetworkCallback(callback)
        trySend(isCurrentlyConnected())
        // awaitClose keeps the flow open until collection ends. runCatching keeps a failing
        // unregister from surfacing to the collector.
        awaitClose { runCatching { connectivityManager.unregisterNetworkCallback(callback) } }
    }.distinctUntilChanged()
}
