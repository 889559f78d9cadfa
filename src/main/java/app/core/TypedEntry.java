/*
 * Pairs a Class with the Converter kept for it, both set once.
 */
package app.core;

public final class TypedEntry {
    public final Class type;
    public final Converter converter;

    public TypedEntry(Class cls, Converter converter2) {
        this.converter = converter2;
        this.type = cls;
    }
}
