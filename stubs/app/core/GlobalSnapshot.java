// Stand-in for the Compose runtime global snapshot: this runtime has one version of every state, the global one.
package app.core;

/**
 * The id is always 1 in this stub, whereas Compose gives each snapshot its own id.
 */
public final class GlobalSnapshot {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();

    private GlobalSnapshot() {
    }

    public long id() {
        return 1;
    }
}
