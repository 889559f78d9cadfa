// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under the renamed name CUtils; the members are Intrinsics' own.
package app.core;

public final class CUtils extends Intrinsics {
}
