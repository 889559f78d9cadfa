// Stand-in for Tink's EngineFactory: makes JCE engine instances by algorithm name.
package app.core;

import java.security.GeneralSecurityException;

public final class CryptoProviders {
    public static final CryptoProviders MAC = new CryptoProviders(javax.crypto.Mac::getInstance);

    public interface Engine {
        Object create(String algorithm) throws GeneralSecurityException;
    }

    public final Engine provider;

    public CryptoProviders(Engine provider) {
        this.provider = provider;
    }
}
