// Stand-in for the base class of DefaultScope.
package app.core;

public class ScopeBase {
}
