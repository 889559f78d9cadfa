// Stand-in for Tink's KeySerializer: turns keys of one class into their proto form.
package app.core;

/**
 * Keeps only the key class; Tink's KeySerializer also serializes keys.
 */
public final class PrimitiveFactoryWrapper {
    public final Class keyClass;

    public PrimitiveFactoryWrapper(Class keyClass) {
        this.keyClass = keyClass;
    }
}
