/*
 * Presents a ClassMetadata whose real data comes from a provider that is only asked for it through
 * the Lazy. Name, element count, element strings, nested classes, flags, per-index annotations and
 * container kind all come from that delegate. isLocal, isPublic and the class-level annotations
 * return fixed values and never touch the provider.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialKind;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import java.util.List;

public final class DelegatingDescriptor implements ClassMetadata {
    public final Lazy lazyDescriptor;

    public DelegatingDescriptor(Action2 descriptorProvider) {
        this.lazyDescriptor = Checks.lazy(descriptorProvider);
    }

    @Override
    public final int indexOfName(String str) {
        // A null name fails here, before the delegate is resolved.
        Checks.checkNotNullParameter(str, "name");
        return delegate().indexOfName(str);
    }

    @Override
    public final boolean isLocal() {
        return false;
    }

    public final ClassMetadata delegate() {
        // Every delegating call passes through here, so the first one triggers the provider; a
        // provider result that is not a ClassMetadata fails the cast.
        return (ClassMetadata) this.lazyDescriptor.getValue();
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final String getName() {
        return delegate().getName();
    }

    @Override
    public final List getAnnotationsAt(int i) {
        return delegate().getAnnotationsAt(i);
    }

    @Override
    public final ClassMetadata getNestedClass(int i) {
        return delegate().getNestedClass(i);
    }

    @Override
    public final boolean hasFlag(int i) {
        return delegate().hasFlag(i);
    }

    @Override
    public final boolean isPublic() {
        return false;
    }

    @Override
    public final SerialKind getContainer() {
        return delegate().getContainer();
    }

    @Override
    public final int getCount() {
        return delegate().getCount();
    }

    @Override
    public final String getString(int i) {
        return delegate().getString(i);
    }
}
