// Stand-in for Tink's ChaCha20 / XChaCha20 cipher instance (kind 0 / 1): key, counter and variant.
package app.core;

import java.security.InvalidKeyException;

public final class KeyImpl {
    public final byte[] key;
    public final int initialCounter;
    /** 0: ChaCha20 (12-byte nonce), 1: XChaCha20 (24-byte nonce). */
    public final int kind;

    public KeyImpl(byte[] key, int initialCounter, int kind) throws InvalidKeyException {
        if (key.length != 32) throw new InvalidKeyException("The key length in bytes must be 32.");
        this.key = key;
        this.initialCounter = initialCounter;
        this.kind = kind;
    }

    public int nonceSizeInBytes() {
        return kind == 0 ? 12 : 24;
    }
}
