// Stand-in for the Compose runtime restart scope under its last name; endRestartGroup returns this class.
package app.core;

public final class ScopedCacheNode extends ScopeUpdate {
    public ScopedCacheNode(HostComposition composition) {
        super(composition);
    }
}
