/*
 * Implements the key-value store over encrypted shared preferences. Every value is kept as text,
 * so the fetch time is written as its decimal string and parsed back on read.
 */
package app.core

import android.content.Context

/** The secure key-value store from API 23: EncryptedSharedPreferences under the default master key. */
class ModernConnectivity(context: Context) : KeyValueStore {
    /**
     * The encrypted store is opened once per instance, when the instance is constructed.
     */
    private val prefs = EncryptedSharedPreferences.create(context, "haha_secure", EncryptedSharedPreferences.masterKey(MASTER_KEY_ALIAS))

    override fun getString(str: String): String? = prefs.getString(str)

    override fun putString(str: String, str2: String) = prefs.putString(str, str2)

    override fun remove(vararg strArr: String) = prefs.remove(*strArr)

    /** Stored as decimal text under "host_fetched_at", as the legacy store does. */
    override fun putLong(j: Long) = putString("host_fetched_at", j.toString())

    /**
     * Missing or non-numeric text reads back as null rather than throwing: "90000" gives 90000L,
     * "abc" gives null.
     */
    override fun getLong(): Long? = getString("host_fetched_at")?.toLongOrNull()

    companion object {
        const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
    }
}
