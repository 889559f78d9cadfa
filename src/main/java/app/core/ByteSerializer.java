/*
 * Encodes and decodes byte values with kotlinx.serialization under the primitive descriptor named
 * kotlin.Byte, shared through one INSTANCE.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * Serializer for {@code kotlin.Byte}.
 */
public final class ByteSerializer implements KSerializer {

  /** Singleton instance of the serializer. */
  public static final ByteSerializer INSTANCE = new ByteSerializer();

  public static final PrimitiveSerialDescriptor DESCRIPTOR =
      new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);

  @Override
  public SerialDescriptor getDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    // Any Number is accepted and narrowed with byteValue, so an Integer of 300 is encoded as 44.
    byte obj = ((Number) value).byteValue();
    encoder.encodeByte(obj);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    byte b = decoder.decodeByte();
    // Autoboxed to a Byte because the interface returns Object.
    return b;
  }
}
