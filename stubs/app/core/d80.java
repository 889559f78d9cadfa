// Stand-in for kotlinx.coroutines' launch and lifecycle's viewModelScope under the renamed holder d80; the members are ScopeUtils' own.
package app.core;

public final class d80 extends ScopeUtils {
}
