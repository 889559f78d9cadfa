// Stand-in for Kotlin's PropertyReference1 under a renamed name, with the synthetic-Java-property flag (flags bit 2)
// that the real class keeps private and its reflection hook named toKotlinProperty(); kotlin-stdlib does the work.
package app.core;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;

public abstract class SyntheticPropertyBase extends PropertyReference1 implements KotlinProperty {
    public final boolean isSynthetic;

    public SyntheticPropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        this.isSynthetic = (flags & 2) == 2;
    }

    public abstract KotlinProperty toKotlinProperty();

    @Override
    protected KCallable computeReflected() {
        return toKotlinProperty();
    }

    public KCallable computeReflection() {
        return compute();
    }
}
