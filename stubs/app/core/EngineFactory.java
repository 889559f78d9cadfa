// Stand-in for Tink's EngineFactory engine: gives a JCE object (Cipher, KeyFactory...) by algorithm and provider.
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
