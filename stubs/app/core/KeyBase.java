// Stand-in for Tink's ChaCha20-family AEAD base: holds a 256-bit key and makes the cipher instances.
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public abstract class KeyBase {
    public final byte[] key;

    public KeyBase(byte[] key) throws GeneralSecurityException {
        if (key.length != 32) throw new InvalidKeyException("The key length in bytes must be 32.");
        // Only copies the key; Tink's constructor also creates the ciphers.
        this.key = key.clone();
    }

    /** A cipher instance over key starting at the given block counter. */
    public abstract KeyImpl createKey(int initialCounter, byte[] key) throws InvalidKeyException;
}
