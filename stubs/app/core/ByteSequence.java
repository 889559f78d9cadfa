// Stand-in for Okio's ByteString under its renamed name: immutable bytes, with the text they were made from when known.
package app.core;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);
    public final byte[] data;
    public String utf8;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
