// Stand-in for kotlinx.coroutines' launch and lifecycle's viewModelScope under the renamed holder ScopeLaunchers; the members are ScopeUtils' own.
package app.core;

public final class ScopeLaunchers extends ScopeUtils {
}
