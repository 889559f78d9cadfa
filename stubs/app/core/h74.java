// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the renamed name h74 (member i in place of invoke).
package app.core;

import kotlin.jvm.functions.Function2;

public interface h74 extends Function2 {
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
