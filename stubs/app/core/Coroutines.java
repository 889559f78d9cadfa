// Stand-in for kotlinx.coroutines' launch and lifecycle's viewModelScope under the renamed holder Coroutines; the members are ScopeUtils' own.
package app.core;

public final class Coroutines extends ScopeUtils {
}
