// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name RuntimeChecks; the members are Intrinsics' own.
package app.core;

public final class RuntimeChecks extends Intrinsics {
}
