// Stands in for Compose animation's VectorConverters holder as EventLambda reads it: defaultCache is read only to load the
// holder, under the type its caller names (FontCache).
package app.core;

public final class CacheDefaults {
    public static final FontCache defaultCache = new FontCache();

    private CacheDefaults() {
    }
}
