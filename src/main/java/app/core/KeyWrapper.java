/*
 * Wraps a source callback so it serves as both a key holder and a numeric id source. Equality and
 * hashing go through the callback, and the id is read by invoking it.
 */
package app.core;

import kotlin.Function;

public final class KeyWrapper implements NumericIdSource, KeyHolder {
    public final Action2 source;

    public KeyWrapper(Action2 sequenceAction) {
        this.source = sequenceAction;
    }

    @Override // app.core.KeyHolder
    public final Function getKey() {
        return this.source;
    }

    @Override // app.core.NumericIdSource
    public final long getNumericId() {
        // Invokes the source on every call and unwraps the PackedLong it returns; any other result
        // type throws ClassCastException.
        return ((PackedLong) this.source.invoke()).value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Matches any object that implements both interfaces and whose key equals this source, not
        // only other KeyWrapper instances.
        if (!(obj instanceof NumericIdSource) || !(obj instanceof KeyHolder)) {
            return false;
        }
        Function key = ((KeyHolder) obj).getKey();
        return Intrinsics.areEqual(this.source, key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.source.hashCode();
    }
}
