// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name ArrayRolloutParams; the members are Intrinsics' own.
package app.core;

public final class ArrayRolloutParams extends Intrinsics {
}
