/*
 * Declares a single operation that transforms a byte array under a cipher mode number.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface CipherOperation {
    public byte[] transform(int opMode, byte[] input) throws GeneralSecurityException;

}
