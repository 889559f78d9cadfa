// Stand-in for the Compose runtime ProvidableCompositionLocal under another name: see LocalKey.
package app.core;

public final class sm3 extends ProvidableLocal {
    public sm3(Object defaultFactory) {
        super(defaultFactory);
    }
}
