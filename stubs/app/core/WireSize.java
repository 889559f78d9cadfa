// Stand-in for protobuf's CodedOutputStream size helpers.
package app.core;

public final class WireSize {
    private WireSize() {}

    /** Bytes of a varint-encoded unsigned 32-bit value. */
    public static int uint32(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** Bytes of the tag of a field. */
    public static int tag(int fieldNumber) {
        return uint32(fieldNumber << 3);
    }

    /** Bytes of a length-delimited bytes field, tag included. */
    public static int bytesField(int fieldNumber, ByteString value) {
        return tag(fieldNumber) + uint32(value.size()) + value.size();
    }
}
