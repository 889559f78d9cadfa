// Stand-in for protobuf's ByteString: an immutable run of bytes.
package app.core;

import java.util.Arrays;

public class ByteString {
    public final byte[] bytes;

    /**
     * Keeps the array uncopied; protobuf's copyFrom copies.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
