/*
 * Abstract holder of extra values in an insertion-ordered map, where equality, hash and text all
 * come from that map alone.
 */
package app.core;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras;

    public CreationExtras() {
        super();
        this.extras = new LinkedHashMap();
    }

    @Override
    public final boolean equals(final Object o) {
        // Any CreationExtras subclass can match, not only the same class, as long as its extras
        // map is equal.
        if (o instanceof CreationExtras) {
            final LinkedHashMap extras = ((CreationExtras)o).extras;
            if (Intrinsics.areEqual(this.extras, extras)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses decide how a key is resolved; the extras map is what equality uses.
     */
    public abstract Object getExtra(final ExtrasKey p0);

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
