// Stand-in for the Compose runtime composer under another of its names: see ComposerImpl.
package app.core;

public class ComposeContext extends Composer {
    public ComposeContext(HostComposition composition) {
        super(composition);
    }
}
