/*
 * Maps a PendingCall to a resolved object and reports that result's Type.
 */
package app.core;

import java.lang.reflect.Type;

public interface Resolver {
  Object resolve(PendingCall source);
  Type getResolvedType();
}
