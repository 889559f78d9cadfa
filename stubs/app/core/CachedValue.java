// Stand-in for an entry of the keyed cache CacheSource makes.
package app.core;

public interface CachedValue {
}
