/*
 * Holds a byte payload and its index; both fields are set once, in the constructor.
 */
package app.core;

public final class ByteChunk {
    public final byte[] payload;
    public final int index;

    public ByteChunk(int index, byte[] payload) {
        this.payload = payload;
        this.index = index;
    }
}
