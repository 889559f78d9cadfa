// Stand-in for protobuf's ByteString under the name the MessageSet schema uses.
package app.core;

public class ByteBlock extends ByteString {
    public ByteBlock(byte[] bytes) {
        super(bytes);
    }
}
