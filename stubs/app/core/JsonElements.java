// Stand-in for kotlinx.serialization's JsonPrimitive descriptor holder: the real JsonPrimitive serializer's descriptor.
package app.core;

public final class JsonElements {
    public static final PrimitiveDescriptor PRIMITIVE_DESCRIPTOR =
            new PrimitiveDescriptor(kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor());
}
