// Stand-in for kotlinx.serialization's SerialDescriptor.elementNames iterable; kind 2 is the only one called (a descriptor's element names).
package app.core;

import java.util.Iterator;

public final class NamesIterable implements Iterable {
    public final int kind;
    private final ClassMetadata descriptor;

    public NamesIterable(int kind, ClassMetadata descriptor) {
        this.kind = kind;
        this.descriptor = descriptor;
    }

    @Override
    public Iterator iterator() {
        return new ElementNamesIterator(descriptor);
    }
}
