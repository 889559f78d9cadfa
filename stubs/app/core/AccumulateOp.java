// Stand-in for Kotlin's FunctionReferenceImpl under the renamed name AccumulateOp, whose constructor R8 reordered
// (arity, flags, owner, receiver, name, signature).
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class AccumulateOp extends FunctionReferenceImpl {
    public AccumulateOp(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
