// Stand-in for androidx.security-crypto's EncryptedSharedPreferences and MasterKey: values are
// AES-GCM sealed under a data key kept in the same file; the data key is wrapped by the master key
// in the Android keystore, or kept plain where no keystore is available, as Tink's keyset manager does.
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedSharedPreferences private constructor(private val prefs: SharedPreferences, private val dataKey: SecretKey) {
    /** The value under [name], or null when there is none or it does not open. */
    fun getString(name: String): String? =
        prefs.getString(name, null)?.let { runCatching { String(open(dataKey, Base64.decode(it, Base64.NO_WRAP)), Charsets.UTF_8) }.getOrNull() }

    fun putString(name: String, value: String) {
        // The name is stored in clear and the value as a bare nonce plus ciphertext, whereas the
        // library also encrypts names and tags each value with its type.
        prefs.edit().putString(name, Base64.encodeToString(seal(dataKey, value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)).apply()
    }

    fun remove(vararg names: String) {
        val edit = prefs.edit()
        names.forEach { edit.remove(it) }
        edit.apply()
    }

    companion object {
        private const val KEYSET = "__androidx_security_crypto_encrypted_prefs_value_keyset__"

        /** MasterKey with the default AES-256-GCM scheme under [alias]. */
        @JvmStatic fun masterKey(alias: String) = ViewStructureWrapper(spec(alias), alias)

        private fun spec(alias: String) =
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()

        @JvmStatic fun create(context: Context, fileName: String, masterKey: ViewStructureWrapper): EncryptedSharedPreferences {
            val prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val master = runCatching { keystoreKey(masterKey.target as String) }.getOrNull()
            val stored = prefs.getString(KEYSET, null)
            val raw = if (stored != null) {
                Base64.decode(stored, Base64.NO_WRAP).let { if (master != null) open(master, it) else it }
            } else {
                ByteArray(32).also { SecureRandom().nextBytes(it) }.also {
                    val kept = if (master != null) seal(master, it) else it
                    prefs.edit().putString(KEYSET, Base64.encodeToString(kept, Base64.NO_WRAP)).commit()
                }
            }
            return EncryptedSharedPreferences(prefs, SecretKeySpec(raw, "AES"))
        }

        private fun keystoreKey(alias: String): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            (keyStore.getKey(alias, null) as SecretKey?)?.let { return it }
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            generator.init(spec(alias))
            return generator.generateKey()
        }

        /** A fresh 12-byte nonce, then the ciphertext with its 16-byte tag. */
        private fun seal(key: SecretKey, plain: ByteArray): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return cipher.iv + cipher.doFinal(plain)
        }

        private fun open(key: SecretKey, sealed: ByteArray): ByteArray {
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, sealed, 0, 12))
            return cipher.doFinal(sealed, 12, sealed.size - 12)
        }
    }
}
