// Stand-in for the Compose runtime composer under another of its names: see ComposerImpl.
package app.core;

public class ComposerEngine extends ComposeContext {
    public ComposerEngine(HostComposition composition) {
        super(composition);
    }
}
