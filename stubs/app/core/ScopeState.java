// Stand-in for the state object one composition local defaults to (LocalDefaultValue.SCOPE_STATE); only its construction is used.
package app.core;

public final class ScopeState {
}
