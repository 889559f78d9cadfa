// Stand-in for Room's performSuspending under the R8-merged holder CoreUtils.
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class CoreUtils {
    protected CoreUtils() {
    }

    public static Object performSuspending(Function1 block, BaseDatabase database, boolean isReadOnly, boolean inTransaction, Continuation continuation) {
        return DatabaseFlows.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }
}
