// Stand-in for okio's Buffer under another name: hands on to the real okio.Buffer; size is kept as a field.
package app.core;

public final class DataBuffer {
    public final okio.Buffer buffer = new okio.Buffer();
    /**
     * Set only by writeInt and writeAll, unlike okio's Buffer.size(), which always gives the bytes
     * held; a write straight to buffer leaves it stale.
     */
    public long size;

    public void writeInt(int value) {
        buffer.writeInt(value);
        size = buffer.size();
    }

    /** Moves every byte of source to the end of this buffer. */
    public void writeAll(DataBuffer source) {
        try {
            buffer.writeAll(source.buffer);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        size = buffer.size();
        source.size = 0;
    }
}
