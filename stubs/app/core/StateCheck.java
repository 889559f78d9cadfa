// Stands in for Compose's checkPrecondition failures under the renamed holder StateCheck; the members are Intrinsics' own.
package app.core;

public final class StateCheck extends Intrinsics {
}
