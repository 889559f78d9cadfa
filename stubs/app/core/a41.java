// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the renamed name a41 (member a in place of invoke).
package app.core;

import kotlin.jvm.functions.Function1;

public interface a41 extends Function1 {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
