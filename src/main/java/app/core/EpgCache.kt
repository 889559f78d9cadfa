/*
 * Works out the device's identifiers from the secure store, the system settings and the network
 * interfaces. getId stays stable once it has saved an id, while getMac is worked out afresh on
 * each call.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.net.NetworkInterface
import java.util.UUID

/** The device identity the activation backend knows this device by. */
class EpgCache(private val context: Context, private val secureStore: KeyValueStore) {
    /** The saved id, else the Android id (or a random one when there is none), saved for next time. */
    @SuppressLint("HardwareIds")
    fun getId(): String {
        // A saved id always wins, so a later change to the Android id never changes the result.
        secureStore.getString("device_id")?.let { return it }
        // A null or blank Android id falls back to a random UUID.
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
        secureStore.putString("device_id", id)
        return id
    }

    /** The hardware address of the first network interface by name (SortKeyComparator kind 9) that has one, as AA:BB:CC:DD:EE:FF; else null. */
    fun getMac(): String? = runCatching {
        // Any exception while listing interfaces becomes null through runCatching, and a null list
        // counts as empty. Each signed byte prints as two unsigned upper-case hex digits, so -1
        // becomes FF.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().sortedWith(SortKeyComparator(9))
            .firstNotNullOfOrNull { it.hardwareAddress?.takeIf { address -> address.isNotEmpty() } }
            ?.joinToString(":") { "%02X".format(it) }
    }.getOrNull()
}
