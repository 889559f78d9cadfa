// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the renamed name SuspendFunction (member j in place of invoke).
package app.core;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction extends Function2 {
    Object j(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
