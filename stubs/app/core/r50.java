// Stand-in for the Compose runtime composer under its last name; every composer is made as this class.
package app.core;

public final class r50 extends ComposerEngine {
    public r50(HostComposition composition) {
        super(composition);
    }
}
