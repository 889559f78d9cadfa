// Stand-in for Tink's PrimitiveConstructor function: makes a primitive from a key.
package app.core;

import java.security.GeneralSecurityException;

public interface Converter {
    Object convert(Object key) throws GeneralSecurityException;
}
