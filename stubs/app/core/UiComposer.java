// Stand-in for the Compose runtime composer under another of its names: see ComposerImpl.
package app.core;

public class UiComposer extends ComposerImpl {
    public UiComposer(HostComposition composition) {
        super(composition);
    }
}
