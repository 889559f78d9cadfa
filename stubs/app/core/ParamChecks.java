// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name ParamChecks; the members are Intrinsics' own.
package app.core;

public final class ParamChecks extends Intrinsics {
}
