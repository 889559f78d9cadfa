// Stand-in for the Compose runtime ProvidableCompositionLocal: see LocalKey.
package app.core;

public class ProvidableLocal extends LocalKey {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
