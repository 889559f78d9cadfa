/*
 * Exposes one shared instance and one static ja2; each instance's AtomicReference starts out
 * holding null.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheHolder {
  public static final CacheHolder INSTANCE = new CacheHolder();
  public static final ja2 sharedState = new ja2();
  public final AtomicReference reference = new AtomicReference();
}
