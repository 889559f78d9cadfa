// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name KtUtil; the members are Intrinsics' own.
package app.core;

public final class KtUtil extends Intrinsics {
}
