// Stand-in for Room's performSuspending under the R8-merged holder r9, in its suspend form and with the caller's continuation first.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class r9 {
    protected r9() {
    }

    public static Object J(Function1 block, BaseDatabase database, boolean isReadOnly, boolean inTransaction, Continuation continuation) {
        return DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }

    public static Object J(Continuation continuation, Function1 block, BaseDatabase database, boolean isReadOnly, boolean inTransaction) {
        return DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }
}
