/*
 * Stores string values in a private SharedPreferences file, encrypted with AES-GCM under a key
 * supplied lazily by secretKey. putString encrypts each value with a fresh random 12-byte nonce
 * and saves the nonce plus ciphertext as Base64. getString reverses this through decrypt and
 * returns null when the key is absent or decryption throws. putLong and getLong keep one number
 * under the fixed key host_fetched_at as its decimal string, so it is encrypted like any other
 * value.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Result;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core.ai1;
import kotlin.Lazy;

/** AES-GCM encrypted values on top of SharedPreferences. */
public final class EncryptedPrefs implements KeyValueStore {
    public final Context context;
    public final SharedPreferences prefs;
    /**
     * The SecretKeySpec is produced on the first getValue() call from putString or decrypt, not in
     * the constructor.
     */
    public final Lazy secretKey;

    public EncryptedPrefs(Context context) {
        this.context = context;
        SharedPreferences prefs = context.getSharedPreferences("haha_secure_legacy", 0);
        ai1.p(prefs, "getSharedPreferences(...)");
        this.prefs = prefs;
        this.secretKey = ai1.B(new DispatchTask(9, this));
    }

    @Override
    public final void putString(String key, String value) {
        try {
            ai1.q(value, "value");
            SharedPreferences prefs = this.prefs;
            SharedPreferences.Editor edit = prefs.edit();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // GCM needs a distinct nonce for every encryption under one key, so each write draws a
            // new random one.
            byte[] nonce = new byte[12];
            new SecureRandom().nextBytes(nonce);
            // Mode 1 is Cipher.ENCRYPT_MODE; doFinal appends the 128-bit tag to the ciphertext.
            cipher.init(1, (SecretKeySpec) this.secretKey.getValue(), new GCMParameterSpec(128, nonce));
            byte[] bytes = value.getBytes(TextEncoding.CHARSET);
            ai1.p(bytes, "getBytes(...)");
            byte[] doFinal = cipher.doFinal(bytes);
            ai1.n(doFinal);
            // The stored layout is the nonce followed by ciphertext plus tag: a 5-byte value gives
            // 5 + 16 = 21 bytes from doFinal, 33 bytes in total and 44 Base64 characters.
            byte[] copyOf = Arrays.copyOf(nonce, doFinal.length + 12);
            System.arraycopy(doFinal, 0, copyOf, 12, doFinal.length);
            ai1.n(copyOf);
            // Flag 2 is Base64.NO_WRAP, so the stored string has no line breaks, and decrypt
            // decodes it with the same flag.
            String encodeToString = Base64.encodeToString(copyOf, 2);
            ai1.p(encodeToString, "encodeToString(...)");
            edit.putString(key, encodeToString).apply();
        } catch (Throwable th) {
            // Checked crypto exceptions are rethrown as they are, without wrapping, so callers see
            // the original type.
            throw rethrow(th);
        }
    }

    @Override
    public final String getString(String key) {
        Object wrapFailure;
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString(key, null);
        if (string == null) {
            return null;
        }
        try {
            // Any Throwable from decoding or decryption becomes a Failure, and the method returns
            // null instead of throwing.
            wrapFailure = decrypt(string);
        } catch (Throwable th) {
            wrapFailure = ResultKt.createFailure(th);
        }
        if (wrapFailure instanceof Result.Failure) {
            return null;
        }
        return (String) wrapFailure;
    }

    @Override
    public final void putLong(long j) {
        putString("host_fetched_at", String.valueOf(j));
    }

    @Override
    public final Long getLong() {
        String string = getString("host_fetched_at");
        if (string != null) {
            // The decrypted text is parsed by StringUtils.toLongOrNull; null is already returned
            // when nothing is stored or decryption fails.
            return StringUtils.toLongOrNull(string);
        }
        return null;
    }

    @Override
    public final void remove(String... keys) {
        SharedPreferences prefs = this.prefs;
        SharedPreferences.Editor edit = prefs.edit();
        ai1.n(edit);
        // All keys are removed in one editor and committed with a single apply; an empty array
        // applies an empty edit.
        for (String str : keys) {
            edit.remove(str);
        }
        edit.apply();
    }

    public final String decrypt(String stored) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] data = Base64.decode(stored, 2);
        ai1.n(data);
        // The first 12 bytes are the nonce written by putString, and the rest is the ciphertext
        // with its tag.
        byte[] iv = ArrayUtilsKt.copyRange(data, 0, 12);
        byte[] ct = ArrayUtilsKt.copyRange(data, 12, data.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE; doFinal throws if the tag does not verify.
        cipher.init(2, (SecretKeySpec) this.secretKey.getValue(), new GCMParameterSpec(128, iv));
        byte[] doFinal = cipher.doFinal(ct);
        ai1.p(doFinal, "doFinal(...)");
        return new String(doFinal, TextEncoding.CHARSET);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
