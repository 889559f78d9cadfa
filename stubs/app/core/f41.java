// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under the renamed name f41 (member i in place of invoke).
package app.core;

import kotlin.jvm.functions.Function3;

public interface f41 extends Function3 {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
