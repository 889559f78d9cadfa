// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name KotlinSupport; the members are Intrinsics' own.
package app.core;

public final class KotlinSupport extends Intrinsics {
}
