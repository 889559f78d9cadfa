/*
 * Immutable key that pairs a resolved KeyDescriptor with a synthetic flag, so two keys match only
 * when both the descriptor and the flag match.
 */
package app.core;

public final class CacheKey
{
    public final KeyDescriptor resolvedKey;
    public final boolean synthetic;
    
    /**
     * resolvedKey must be non-null, because equals and hashCode both call methods on it.
     */
    public CacheKey(final KeyDescriptor resolvedKey, final boolean synthetic) {
        this.resolvedKey = resolvedKey;
        this.synthetic = synthetic;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof CacheKey && ((CacheKey)o).resolvedKey.equals(this.resolvedKey) && ((CacheKey)o).synthetic == this.synthetic;
    }
    
    @Override
    public final int hashCode() {
        return (this.resolvedKey.hashCode() ^ 0xF4243) * 1000003 ^ Boolean.valueOf(this.synthetic).hashCode();
    }
}
