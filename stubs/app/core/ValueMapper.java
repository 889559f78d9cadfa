// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the renamed name ValueMapper (member map in place of invoke).
package app.core;

import kotlin.jvm.functions.Function1;

public interface ValueMapper extends Function1 {
    Object map(Object p1);

    @Override
    default Object invoke(Object p1) {
        return map(p1);
    }
}
