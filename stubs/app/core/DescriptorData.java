// Stand-in for kotlinx.serialization's SerialDescriptorImpl under its renamed name: the built descriptor's fields that ContextDescriptor reads.
package app.core;

import kotlinx.serialization.descriptors.SerialKind;

import java.util.Arrays;
import java.util.List;

public final class DescriptorData {
    public final String name;
    public final SerialKind kind;
    public final int count;
    public final String[] names;
    public final boolean[] optional;
    public final List[] annotations;
    public final ClassMetadata[] elements;
    public ClassMetadata[] typeParameters = new ClassMetadata[0];

    public DescriptorData(String name, SerialKind kind, String[] names, boolean[] optional, List[] annotations, ClassMetadata[] elements) {
        this.name = name;
        this.kind = kind;
        this.count = names.length;
        this.names = names;
        this.optional = optional;
        this.annotations = annotations;
        this.elements = elements;
    }

    /**
     * An unknown name gives -3, the library's UNKNOWN_NAME; duplicate names, which the library's
     * builder rejects, resolve to their first index.
     */
    public int indexOfName(String name) {
        int index = Arrays.asList(names).indexOf(name);
        return index < 0 ? -3 : index;
    }
}
