// Stand-in for the Compose runtime composer under another of its names: see ComposerImpl.
package app.core;

public class Composer extends UiComposer {
    public Composer(HostComposition composition) {
        super(composition);
    }
}
