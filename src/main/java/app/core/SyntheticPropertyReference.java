/*
 * A property reference for a synthetic Java property owned by SyntheticOwner. Reading it through
 * get or invoke never yields a value. invoke first runs ensureReflectionSupport, which either
 * throws or follows computeReflection to another reference of this type and repeats the check
 * there.
 */
package app.core;

import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public final class SyntheticPropertyReference extends SyntheticPropertyBase implements KProperty1, WritablePropertyRef {
    public SyntheticPropertyReference(String str, String str2) {
        super(ReflectionKind.PROPERTY, SyntheticOwner.class, str, str2, 1);
    }

    /**
     * Throws UnsupportedOperationException for synthetic properties. Otherwise it follows the
     * computed reflection object, and when that is this same object, it throws
     * KotlinReflectionNotFoundError.
     */
    public final void ensureReflectionSupport() {
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        WritablePropertyRef writablePropertyRef = (WritablePropertyRef) computeReflection();
        // The result must be a SyntheticPropertyReference when it differs from this; any other
        // implementation fails the cast.
        if (writablePropertyRef != this) {
            ((SyntheticPropertyReference) writablePropertyRef).ensureReflectionSupport();
        } else {
            throw new KotlinReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }

    @Override
    public final KProperty toKotlinProperty() {
        // Touching the factory only forces it to be loaded; this reference itself is returned as
        // the property.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        ensureReflectionSupport();
        throw null;
    }
}
