// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name ai1; the members are Intrinsics' own.
package app.core;

public final class ai1 extends Intrinsics {
    /** lazy(initializer). */
    public static kotlin.Lazy B(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
