// Stand-in for Kotlin's require/check failures under the renamed holder Check; the members are Intrinsics' own.
package app.core;

public final class Check extends Intrinsics {
}
