// Stand-in for Tink's KeyTypeManager.PrimitiveFactory: makes one primitive class from a key (kind picks which).
package app.core;

public final class KeyFactoryEntry {
    public final Class primitiveClass;
    public final int kind;

    public KeyFactoryEntry(Class primitiveClass, int kind) {
        this.primitiveClass = primitiveClass;
        this.kind = kind;
    }
}
