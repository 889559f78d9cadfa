// Stand-in for Kotlin's PropertyReference1 under a renamed name, with the synthetic-Java-property flag (flags bit 2)
// that the real class keeps private and its reflection hook named toKotlinProperty(); kotlin-stdlib does the work.
package app.core;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class SyntheticPropertyBase extends PropertyReference1 {
    public final boolean isSynthetic;

    public SyntheticPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.isSynthetic = (flags & 2) == 2;
    }

    public abstract KProperty toKotlinProperty();

    @Override
    protected KCallable computeReflected() {
        return toKotlinProperty();
    }

    public KCallable computeReflection() {
        return compute();
    }
}
