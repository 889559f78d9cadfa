/*
 * Turns ConnectivityManager's default-network callbacks into Boolean signals on a channel.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.SendChannel

/** Sends true when the default network comes up or gains internet, false when it is lost. */
class NetworkCallbackImpl(private val channel: SendChannel<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // trySend never suspends the callback thread. If the channel cannot take the value, it is
        // dropped rather than blocking.
        channel.trySend(true)
    }

    override fun onLost(network: Network) {
        channel.trySend(false)
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // A network that stays up but loses the internet capability sends false, so capability
        // changes alone can flip the signal.
        channel.trySend(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
    }
}
