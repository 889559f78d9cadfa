// Stand-in for okio's ByteString under another name: hands on to the real okio.ByteString.
package app.core;

public final class Bytes {
    public final okio.ByteString value;

    public Bytes(okio.ByteString value) {
        this.value = value;
    }

    public int size() {
        return value.size();
    }

    public byte byteAt(int index) {
        return value.getByte(index);
    }
}
