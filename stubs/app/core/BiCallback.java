// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under the renamed name BiCallback; the same type as e41, whose member j hands on to invoke.
package app.core;

public interface BiCallback extends kotlin.jvm.functions.Function2, e41 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
