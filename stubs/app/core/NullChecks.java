// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name NullChecks; the members are Intrinsics' own.
package app.core;

public final class NullChecks extends Intrinsics {
}
