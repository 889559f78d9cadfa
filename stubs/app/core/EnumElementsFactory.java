// Stand-in for kotlinx.serialization's EnumDescriptor element builder: one object-kind descriptor per enum constant, named "<enum>.<constant>".
package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class EnumElementsFactory implements Function0 {
    private final int count;
    private final String name;
    private final ClassMetadata owner;

    public EnumElementsFactory(int count, String name, ClassMetadata owner) {
        this.count = count;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ClassMetadata[] elements = new ClassMetadata[count];
        for (int i = 0; i < count; i++) {
            elements[i] = new GeneratedDescriptor(name + "." + owner.getString(i), null, 0) {
                @Override
                public SerialKind getContainer() {
                    return StructureKind.OBJECT.INSTANCE;
                }

                @Override
                public ClassMetadata getNestedClass(int index) {
                    throw new IndexOutOfBoundsException(name + " has no elements");
                }
            };
        }
        return elements;
    }
}
