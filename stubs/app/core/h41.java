// Stand-in for Kotlin's kotlin.jvm.functions.Function5 under the renamed name h41 (member c in place of invoke).
package app.core;

import kotlin.jvm.functions.Function5;

public interface h41 extends Function5 {
    Object c(Object p1, Object p2, Object p3, Object p4, java.io.Serializable p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Non-Serializable fifth arguments throw here, unlike Function5.
        return c(p1, p2, p3, p4, (java.io.Serializable) p5);
    }
}
