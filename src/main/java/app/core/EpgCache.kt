package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/** The device identity the activation backend knows this device by. */
class EpgCache(private val context: Context, private val secureStore: KeyValueStore) {
    /** The saved id, else the Android id (or a random one when there is none), saved for next time. */
    @SuppressLint("HardwareIds")
    fun getId(): String {
        secureStore.getString("device_id")?.let { return it }
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
        secureStore.putString("device_id", id)
        return id
    }
}
