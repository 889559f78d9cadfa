// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name ai1; the members are Intrinsics' own.
package app.core;

public final class ai1 extends Intrinsics {
}
