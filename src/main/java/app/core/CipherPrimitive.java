/*
 * Pairs encryption and decryption of byte arrays with associated data; only decrypt declares
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface CipherPrimitive {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;

    byte[] encrypt(byte[] plaintext, byte[] associatedData);
}
