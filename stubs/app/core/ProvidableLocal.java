// Stand-in for the Compose runtime ProvidableCompositionLocal: see LocalKey.
package app.core;

public class ProvidableLocal extends LocalKey {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    /** provides under the name an app local (the screen scale factor) calls it by. */
    public LocalMap scale(Object value) {
        return provides(value);
    }
}
