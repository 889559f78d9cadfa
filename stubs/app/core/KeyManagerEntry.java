// Stand-in for Tink's KeyTypeManager: a key proto class and the primitive factories for it (kind picks which).
package app.core;

public final class KeyManagerEntry {
    public final Class keyClass;
    public final KeyFactoryEntry[] factories;
    public final int kind;

    public KeyManagerEntry(Class keyClass, KeyFactoryEntry[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
