// Stand-in for the Compose runtime CompositionLocal: a key whose value comes from the nearest provider or a default.
package app.core;

public class LocalKey {
    private final Object defaultFactory;
    private Object defaultValue = ComposerImpl.EMPTY;

    /** The factory is a function of no arguments that makes the default value. */
    public LocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    final synchronized Object defaultValue() {
        if (defaultValue == ComposerImpl.EMPTY) {
            defaultValue = ComposerImpl.call(defaultFactory);
        }
        return defaultValue;
    }

    /** The value bound to this local, to hand to a provider. */
    public LocalMap provides(Object value) {
        return LocalMap.of(this, value);
    }
}
