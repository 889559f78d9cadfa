/*
 * Gives each thread its own Mac, built on that thread's first get() from the shared HmacSpec's
 * algorithm and key, so concurrent threads each compute with a separate Mac instance.
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal<Mac> {
    public final HmacSpec settings;

    public MacThreadLocal(HmacSpec settings) {
        this.settings = settings;
    }

    @Override
    public Mac initialValue() {
        HmacSpec macSpec = this.settings;
        try {
            CryptoProviders providers = CryptoProviders.MAC;
            String algorithm = (String) macSpec.algorithm;
            Mac mac = (Mac) providers.provider.create(algorithm);
            mac.init((SecretKeySpec) macSpec.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so an unknown algorithm or a rejected
            // key surfaces as IllegalStateException from get().
            throw new IllegalStateException(e);
        }
    }
}
