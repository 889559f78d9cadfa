// Stand-in for Room's performSuspending and withTransaction under the R8-merged holder ClassUtil.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class ClassUtil {
    protected ClassUtil() {
    }

    public static Object perform(Function1 block, BaseDatabase database, boolean isReadOnly, boolean inTransaction, Continuation continuation) {
        return DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }

    /** Runs a suspending block as one transaction. */
    public static Object execute(BaseDatabase database, Function1 block, Continuation continuation) {
        return DatabaseFlows.withTransaction(database, block, continuation);
    }
}
