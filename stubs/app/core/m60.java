// Stand-in for the Compose runtime ProvidableCompositionLocal under another name (DefaultSettings' local): see LocalKey.
package app.core;

public final class m60 extends ProvidableLocal {
    public m60(Object defaultFactory) {
        super(defaultFactory);
    }
}
