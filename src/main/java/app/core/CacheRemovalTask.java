/*
 * Deferred task that removes one key from a cache owner's table while holding the table's lock. It
 * does nothing when built with shouldRemove false. It always returns Unit, and the removed entry
 * is discarded.
 */
package app.core;

import kotlin.Unit;

public final class CacheRemovalTask extends LambdaBase implements Action2 {
    public final boolean shouldRemove;
    public final CacheOwner owner;
    public final String key;

    public CacheRemovalTask(boolean shouldRemove, CacheOwner owner, String str) {
        super(0);
        this.shouldRemove = shouldRemove;
        this.owner = owner;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        if (this.shouldRemove) {
            CacheOwner cacheOwner = this.owner;
            String str = this.key;
            CacheTable store = cacheOwner.store;
            // The table's map is only touched under its lock, so this removal cannot interleave
            // with other locked access to the same table.
            synchronized (store.lock) {
                CacheSourceEntry removed = (CacheSourceEntry) store.entries.remove(str);
            }
        }
        return Unit.INSTANCE;
    }
}
