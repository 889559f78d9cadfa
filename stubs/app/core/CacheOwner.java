// Stand-in for the owner of the keyed cache CacheSource and CacheRemovalTask work on: its table of entries.
package app.core;

public class CacheOwner {
    public final CacheTable store = new CacheTable();
}
