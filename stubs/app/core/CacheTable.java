// Stand-in for the keyed cache's table (CacheRemovalTask's name CacheStore means Compose's MeasureResult elsewhere):
// entries by file name under one lock.
package app.core;

import java.util.HashMap;

public final class CacheTable {
    public final Object lock = new Object();
    public final HashMap<String, CachedValue> entries = new HashMap<>();
}
