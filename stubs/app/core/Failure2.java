// Stand-in for Kotlin's kotlin.ResultKt under the renamed holder Failure2; the members are ResultSupport's own.
package app.core;

public final class Failure2 extends ResultSupport {
}
