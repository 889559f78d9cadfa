// Stand-in for kotlinx.coroutines' launch and lifecycle's viewModelScope under the renamed holder BuildersKt; the members are ScopeUtils' own.
package app.core;

public final class BuildersKt extends ScopeUtils {
}
