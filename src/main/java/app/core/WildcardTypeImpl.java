/*
 * Reflective WildcardType with exactly one upper bound and at most one lower bound; a lower bound
 * requires the upper bound to be Object, as in ? super T. Equality goes to LiveUiUtils.typesEqual
 * against any WildcardType, and toString prints ?, ? extends T or ? super T.
 */
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * array gives the upper bounds and array2 the lower bounds. ([Object], [String]) gives ? super
     * String and ([Number], []) gives ? extends Number, while ([Number], [String]) or two upper
     * bounds throw.
     */
    public WildcardTypeImpl(final Type[] array, final Type[] array2) {
        if (array2.length > 1) {
            throw new IllegalArgumentException();
        }
        if (array.length != 1) {
            throw new IllegalArgumentException();
        }
        if (array2.length == 1) {
            // getClass throws NullPointerException on a null bound before the primitive check
            // runs.
            array2[0].getClass();
            LiveUiUtils.requireNonPrimitive(array2[0]);
            if (array[0] == Object.class) {
                this.lowerBound = array2[0];
                this.upperBound = Object.class;
                return;
            }
            throw new IllegalArgumentException();
        } else {
            array[0].getClass();
            LiveUiUtils.requireNonPrimitive(array[0]);
            this.lowerBound = null;
            this.upperBound = array[0];
        }
    }

    public final boolean equals(final Object o) {
        return o instanceof WildcardType && LiveUiUtils.typesEqual(this, (WildcardType)o);
    }

    @Override
    public final Type[] getLowerBounds() {
        final Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            return new Type[]{lowerBound};
        }
        return LiveUiUtils.emptyTypes;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        final Type lowerBound = this.lowerBound;
        int hashCode;
        if (lowerBound != null) {
            hashCode = lowerBound.hashCode() + 31;
        }
        else {
            hashCode = 1;
        }
        // + binds before ^, so this is (lowerHash + 31, or 1 when there is no lower bound) XOR
        // (upperHash + 31).
        return hashCode ^ this.upperBound.hashCode() + 31;
    }

    public final String toString() {
        final Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            return "? super " + LiveUiUtils.typeName(lowerBound);
        }
        if (this.upperBound == Object.class) {
            return "?";
        }
        return "? extends " + LiveUiUtils.typeName(this.upperBound);
    }
}
