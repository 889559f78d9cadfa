// Stand-in for media3's ParsableByteArray: big-endian reads from a byte array with a position.
package app.core;

public class ParsableByteArray {
    /**
     * Public here, while media3's ParsableByteArray keeps data, position and limit private and
     * exposes them through getters.
     */
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this(new byte[0]);
    }

    public ParsableByteArray(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Takes the limit before the array, the reverse of media3's reset(data, limit). Like media3's
     * reset, it sets the limit without checking it against the array's length.
     */
    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() { return limit - position; }

    public void setPosition(int position) {
        if (position < 0 || position > limit) throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        this.position = position;
    }

    public void skipBytes(int count) { setPosition(position + count); }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() { return data[position++] & 0xFF; }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() { return readInt() & 0xFFFFFFFFL; }

    public long readLong() { return (readUnsignedInt() << 32) | readUnsignedInt(); }

    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) throw new IllegalStateException("Top bit not zero: " + value);
        return value;
    }

    public long readUnsignedLongToLong() {
        long value = readLong();
        if (value < 0) throw new IllegalStateException("Top bit not zero: " + value);
        return value;
    }
}
