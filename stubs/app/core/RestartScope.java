// Stand-in for the Compose runtime recompose scope (ScopeUpdateScope): holds the restart block of a group.
package app.core;

public class RestartScope {
    /** The block that would run the group again; callers set it after endRestartGroup. */
    public Object block;
    final HostComposition composition;

    public RestartScope(HostComposition composition) {
        this.composition = composition;
    }

    /** Asks for a new pass; the whole root is composed again. */
    public void invalidate() {
        composition.invalidate();
    }
}
