/*
 * Callback object that appends every AccumulatingMapByNode it receives to its receiver, treated as
 * a NodeList, and returns Unit; the constructor only forwards its arguments to AccumulateOp.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardingCallback extends AccumulateOp implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AccumulatingMapByNode it = (AccumulatingMapByNode) obj;
        ((NodeList) this.receiver).add(it);
        return Unit.INSTANCE;
    }

    public ForwardingCallback(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
