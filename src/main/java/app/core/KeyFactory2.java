/*
 * KeyBase whose createKey wraps bytes and i in a KeyImpl, passing 0 when cancellableScopes is 0
 * and 1 for any other value.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class KeyFactory2 extends KeyBase {
    public final int cancellableScopes;

    public KeyFactory2(int i, byte[] keyBytes) throws GeneralSecurityException {
        super(keyBytes);
        this.cancellableScopes = i;
    }

    @Override // app.core.KeyBase
    public final KeyImpl createKey(int i, byte[] bytes) throws InvalidKeyException {
        switch (this.cancellableScopes) {
            case 0:
                return new KeyImpl(bytes, i, 0);
            default:
                return new KeyImpl(bytes, i, 1);
        }
    }
}
