// Stand-in for kotlinx.serialization's internal PluginGeneratedSerialDescriptor: a descriptor whose elements are added one by one by name.
package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Class-level annotations always come back empty and element annotations are never filled, since
 * this stub cannot push either; kotlinx's generated descriptor collects both from the generated
 * serializer.
 */
public abstract class GeneratedDescriptor implements ClassMetadata {
    public final String name;
    public final Object generatedSerializer;
    public final int count;
    private final String[] names;
    private final boolean[] optional;
    private final List[] elementAnnotations;
    private int added;

    public GeneratedDescriptor(String name, Object generatedSerializer, int count) {
        this.name = name;
        this.generatedSerializer = generatedSerializer;
        this.count = count;
        this.names = new String[count];
        this.optional = new boolean[count];
        this.elementAnnotations = new List[count];
    }

    public final void addElement(String elementName, boolean isOptional) {
        names[added] = elementName;
        optional[added++] = isOptional;
    }

    @Override
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public List getAnnotationsAt(int index) {
        List list = elementAnnotations[index];
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getString(int index) {
        return names[index];
    }

    @Override
    public boolean hasFlag(int index) {
        return optional[index];
    }

    /** The element's index, or -3 (kotlinx's unknown name) when no element has that name. */
    @Override
    public int indexOfName(String elementName) {
        for (int i = 0; i < added; i++) {
            if (names[i].equals(elementName)) {
                return i;
            }
        }
        return -3;
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    @Override
    public boolean isPublic() {
        return false;
    }
}
