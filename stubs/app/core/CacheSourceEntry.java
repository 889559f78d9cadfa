// Stand-in for the entry CacheSource makes (its name CacheEntry means the Compose node cache's entry elsewhere):
// the owner and settings it was opened with.
package app.core;

public final class CacheSourceEntry implements CachedValue {
    public final CacheOwner owner;
    public final UiModifier settings;

    public CacheSourceEntry(CacheOwner owner, UiModifier settings) {
        this.owner = owner;
        this.settings = settings;
    }
}
