// Stand-in for Kotlin's kotlin.NoWhenBranchMatchedException under the renamed name UnmatchedBranchException.
package app.core;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
