// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException under the renamed name NoBranchMatchedException.
package app.core;

public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
