/*
 * Serializer for a sparse-array surrogate: a structure with the two required fields keys and
 * values. Keys use the first lazy serializer in ok3.c, and values use a list serializer built from
 * the element serializer given at construction. Decoding takes fields in whatever order the
 * decoder yields, notes each one in a bitmask and passes the mask and both lists to ok3. Encoding
 * writes keys, then values.
 */
package app.core;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class SparseArraySurrogateSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;
    public final KSerializer elementSerializer;

    public SparseArraySurrogateSerializer(KSerializer elementSerializer) {
        // The descriptor is tied to this serializer and declares two elements, and their indices 0
        // and 1 drive the decode loop.
        PluginGeneratedSerialDescriptor surrogateDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", this, 2);
        // false marks the field as not optional, and the same holds for values.
        surrogateDescriptor.addElement("keys", false);
        surrogateDescriptor.addElement("values", false);
        this.descriptor = surrogateDescriptor;
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ok3.c;
        List keys = null;
        List values = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    // Only indices 0 and 1 exist, and any other index is rejected.
                    throw new UnknownFieldException(index);
                }
                // The previous list is passed back in, as the decoder API expects when a field is
                // read again.
                values = reader.decodeSerializableElement(descriptor, 1, BuiltinSerializersKt.ListSerializer(this.elementSerializer), values);
                // Bit 1 marks keys and bit 2 marks values, so reading both gives 3 and reading
                // only keys gives 1.
                seenFields |= 2;
            } else {
                keys = reader.decodeSerializableElement(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), keys);
                seenFields |= 1;
            }
        }
        reader.endStructure(descriptor);
        return new ok3(seenFields, keys, values);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor: the keys serializer first, then the values list.
        return new KSerializer[]{(KSerializer) ok3.c[0].getValue(), BuiltinSerializersKt.ListSerializer(this.elementSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ok3 value = (ok3) obj;
        Intrinsics.q(value, "value");
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        writer.encodeSerializableElement(descriptor, 0, (KSerializer) ok3.c[0].getValue(), value.a);
        writer.encodeSerializableElement(descriptor, 1, BuiltinSerializersKt.ListSerializer(this.elementSerializer), value.b);
        writer.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The element serializer is the only type parameter.
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
