/*
 * Cached factory whose created values are CacheSourceEntry objects built from the stored owner and
 * settings, and whose current value is returned as that type.
 */
package app.core;

public final class CacheSource extends CachedFactory {

    public CacheSource(CacheOwner owner, String fileName, UiModifier settings) {
        // create() reads owner and settings, which are assigned only after this super call
        // returns.
        super(owner, fileName);
        this.owner    = owner;
        this.settings = settings;
    }

    @Override
    public final CachedValue current() {
        return (CacheSourceEntry) super.current();
    }

    @Override
    public final CachedValue create() { return new CacheSourceEntry(owner, settings); }


    public final UiModifier settings;

    public final CacheOwner owner;
    }
