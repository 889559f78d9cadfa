/*
 * Supplies a new, empty ArrayList on each get call, each sized for two elements. The capacity is
 * fixed at construction and is checked to be non-negative before it is stored.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ValueSupplier, Serializable {
    public final int initialCapacity;

    public ArrayListSupplier() {
        ClassUtil.requireNonNegative("expectedValuesPerKey", 2);
        this.initialCapacity = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.initialCapacity);
    }
}
