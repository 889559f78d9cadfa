/*
 * Declares two methods returning Class and one taking a Factory2 that may throw
 * GeneralSecurityException.
 */
package x;

import app.core.Factory2;
import java.security.GeneralSecurityException;

public interface uv2 {
    Class a();

    Object b(Factory2 factory) throws GeneralSecurityException;

    Class c();
}
