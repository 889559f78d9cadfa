// Stand-in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the renamed name FunctionReferenceBase.
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    /** The bound receiver, under the name the adapted references read it. */
    protected final Object target = getBoundReceiver();

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** The adapted-reference form; its extra flags change nothing a caller sees. */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
