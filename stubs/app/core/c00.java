// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder under a short name; a(builder, name, descriptor) adds an element.
package app.core;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public class c00 {
    public final ClassSerialDescriptorBuilder builder;

    public c00(ClassSerialDescriptorBuilder builder) {
        this.builder = builder;
    }

    public static void a(c00 builder, String name, jd3 descriptor) {
        builder.builder.element(name, descriptor.descriptor, java.util.Collections.emptyList(), false);
    }
}
