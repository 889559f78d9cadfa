/*
 * A serial descriptor of enum kind whose element descriptors are built lazily by
 * EnumElementsFactory from the name and element count. equals accepts any ClassMetadata of enum
 * kind with the same name and an equal set from LiveUiUtils.toSet. hashCode combines the name with
 * the element names in iteration order. toString lists the element names in parentheses after the
 * name.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialKind;

public final class TupleType extends GeneratedDescriptor {
    public final SerialKind nameType;
    public final Lazy elements;


    @Override
    public SerialKind getContainer() {
        return this.nameType;
    }

    public TupleType(String str, int i) {
        super(str, null, i);
        this.nameType = SerialKind.ENUM.INSTANCE;
        // The lazy holder defers building the element array until getNestedClass first needs it.
        this.elements = CUtils.lazy(new EnumElementsFactory(i, str, this));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassMetadata)) {
            return false;
        }
        ClassMetadata descriptor = (ClassMetadata) other;
        // The other descriptor must report the ENUM kind and the same name before the element sets
        // are compared.
        if (!(descriptor.getContainer() == SerialKind.ENUM.INSTANCE) || !this.name.equals(descriptor.getName())) {
            return false;
        }
        return CUtils.areEqual(LiveUiUtils.toSet(this), LiveUiUtils.toSet(descriptor));
    }

    @Override
    public int hashCode() {
        // For name hash h and element names A and B, the result is 31*h + (31*(31*1 + hash(A)) +
        // hash(B)). A null name contributes 0.
        int result = this.name.hashCode();
        ElementNamesIterator names = new ElementNamesIterator(this);
        int elementsHash = 1;
        while (names.hasNext()) {
            String str = (String) names.next();
            int elementHash = 0;
            if (str != null) {
                elementHash = str.hashCode();
            }
            elementsHash = (31 * elementsHash) + elementHash;
        }
        return (31 * result) + elementsHash;
    }

    @Override
    public ClassMetadata getNestedClass(int i) {
        // Forces the lazy array and indexes into it. An index outside the element count throws
        // ArrayIndexOutOfBoundsException.
        return ((ClassMetadata[]) this.elements.getValue())[i];
    }

    @Override
    public String toString() {
        // Joins the element names with ", " between the prefix name plus "(" and the suffix ")".
        // For example, name E with elements A and B gives E(A, B).
        return Collections2.joinToString(new NamesIterable(2, this), ", ", this.name.concat("("), ")", null, 56);
    }
}
