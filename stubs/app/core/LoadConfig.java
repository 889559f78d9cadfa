// Stand-in for Coil's ImageRequest.Defaults: the loader's factories of the fallback and error images.
package app.core;

public final class LoadConfig {
    public final UnaryCallback fallbackFactory;
    public final UnaryCallback errorFactory;

    public LoadConfig(UnaryCallback fallbackFactory, UnaryCallback errorFactory) {
        this.fallbackFactory = fallbackFactory;
        this.errorFactory = errorFactory;
    }
}
