// Stand-in for kotlinx.coroutines' launch and lifecycle's viewModelScope under the renamed holder LaunchBuilders; the members are ScopeUtils' own.
package app.core;

public final class LaunchBuilders extends ScopeUtils {
}
