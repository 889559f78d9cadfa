// Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor type: holds the real descriptor.
package app.core;

public final class PrimitiveDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    public PrimitiveDescriptor(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
