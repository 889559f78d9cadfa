// Stand-in for the base of CacheSource: the owner's entry for one file name, made by create() on first request and
// kept in the owner's table until removed (CacheRemovalTask).
package app.core;

public abstract class CachedFactory {
    public final CacheOwner cacheOwner;
    public final String fileName;

    protected CachedFactory(CacheOwner owner, String fileName) {
        this.cacheOwner = owner;
        this.fileName = fileName;
    }

    public CachedValue current() {
        CacheTable table = cacheOwner.store;
        synchronized (table.lock) {
            CachedValue value = table.entries.get(fileName);
            if (value == null) {
                value = create();
                table.entries.put(fileName, value);
            }
            return value;
        }
    }

    public abstract CachedValue create();
}
