// Stand-in for Kotlin's kotlin.jvm.functions.Function4 under the renamed name g41 (member k in place of invoke).
package app.core;

import kotlin.jvm.functions.Function4;

public interface g41 extends Function4 {
    Object k(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return k(p1, p2, p3, p4);
    }
}
