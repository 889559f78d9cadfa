/*
 * Wraps an existing DescriptorData and reports it under a name that adds the KClass simple name in
 * angle brackets. Element names, count, kind, per-element annotations, optional flags and nested
 * descriptors all come from the wrapped data, while the class-level annotation list is always
 * empty. Two instances are equal only when both the wrapped data and the KClass are equal.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialKind;

import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import java.util.List;

public final class ContextDescriptor implements ClassMetadata {
    public final KClass kClass;
    public final DescriptorData original;
    public final String serialName;

    public ContextDescriptor(DescriptorData descriptorData, KClass kClassRef) {
        this.original = descriptorData;
        this.kClass = kClassRef;
        // For example, a descriptor named Foo with a class whose simple name is Bar gives the name
        // Foo<Bar>.
        this.serialName = descriptorData.name + "<" + kClassRef.getSimpleName() + '>';
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialKind getContainer() {
        return this.original.kind;
    }

    @Override
    public final int getCount() {
        return this.original.count;
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final String getString(int i) {
        // The index goes straight into the wrapped arrays, so an index out of range throws
        // ArrayIndexOutOfBoundsException, and the same holds for hasFlag, getAnnotationsAt and
        // getNestedClass.
        return this.original.names[i];
    }

    @Override
    public final boolean isLocal() {
        return false;
    }

    @Override
    public final boolean isPublic() {
        return false;
    }

    public final boolean equals(Object obj) {
        ContextDescriptor contextDescriptor;
        if (obj instanceof ContextDescriptor) {
            contextDescriptor = (ContextDescriptor) obj;
        } else {
            contextDescriptor = null;
        }
        // Any object that is not a ContextDescriptor, null included, becomes null here and
        // compares unequal.
        if (contextDescriptor == null || !this.original.equals(contextDescriptor.original) || !contextDescriptor.kClass.equals(this.kClass)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasFlag(int i) {
        return this.original.optional[i];
    }

    public final int hashCode() {
        // Hashes the derived name rather than the wrapped data, so two instances with the same
        // name and class always hash alike.
        return this.serialName.hashCode() + (this.kClass.hashCode() * 31);
    }

    @Override
    public final int indexOfName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return this.original.indexOfName(str);
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
    }

    @Override
    public final List getAnnotationsAt(int i) {
        return this.original.annotations[i];
    }

    @Override
    public final ClassMetadata getNestedClass(int i) {
        return this.original.elements[i];
    }
}
