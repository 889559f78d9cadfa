// Stand-in for Kotlin's NoWhenBranchMatchedException under its renamed name.
package app.core;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
}
