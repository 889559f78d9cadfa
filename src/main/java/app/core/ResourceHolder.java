/*
 * Holds closeables, some under keys in insertion order, together with a volatile cleared flag and
 * a lock. closeQuietly ignores null and rethrows any exception from ResourceUtils as a
 * RuntimeException.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceHolder {

    public final LinkedHashMap keyedCloseables = new LinkedHashMap<>();
    public final LinkedHashSet closeables = new LinkedHashSet<>();
    public volatile boolean cleared;
    public final SyncLock lock = new SyncLock(4);
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) return;
        try {
            ResourceUtils.closeQuietly(closeable);
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

}
