// Stand-in for the Compose runtime restart scope under another of its names: see RestartScope.
package app.core;

public class ScopeUpdate extends RestartScope {
    public ScopeUpdate(HostComposition composition) {
        super(composition);
    }
}
