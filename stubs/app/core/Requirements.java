// Stands in for Kotlin's require/check failures under the renamed holder Requirements; the members are Intrinsics' own.
package app.core;

public final class Requirements extends Intrinsics {
}
