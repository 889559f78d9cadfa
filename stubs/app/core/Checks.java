// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name Checks; the members are Intrinsics' own.
package app.core;

public final class Checks extends Intrinsics {
}
