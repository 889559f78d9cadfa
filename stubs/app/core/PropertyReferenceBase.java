// Stand-in for Kotlin's PropertyReference0 under a renamed name, its reflection hook named reflect(); kotlin-stdlib does the work.
package app.core;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;

public abstract class PropertyReferenceBase extends PropertyReference0 {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract KCallable reflect();

    @Override
    protected KCallable computeReflected() {
        return reflect();
    }
}
