// Stand-in for media3's DecoderInputBuffer: a sample's bytes, time and flags on their way to a decoder.
package app.core;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public int flags;
    public ByteBuffer data;
    public long timeUs;
    /** 0: the buffer may not be replaced, 1: heap replacement, 2: direct replacement. */
    public final int bufferReplacementMode;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void clear() {
        flags = 0;
        if (data != null) data.clear();
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes room for length more bytes after the position, keeping what was written. */
    public void ensureSpaceFor(int length) {
        if (data == null) {
            data = replacement(length);
            return;
        }
        // Unlike media3, no padding is added to the required size.
        int required = data.position() + length;
        if (data.capacity() >= required) return;
        ByteBuffer bigger = replacement(required);
        data.flip();
        bigger.put(data);
        data = bigger;
    }

    public final void flip() {
        data.flip();
    }

    private ByteBuffer replacement(int size) {
        if (bufferReplacementMode == 1) return ByteBuffer.allocate(size);
        if (bufferReplacementMode == 2) return ByteBuffer.allocateDirect(size);
        // media3 throws its InsufficientCapacityException here, not a plain IllegalStateException.
        throw new IllegalStateException("Buffer too small (" + (data == null ? 0 : data.capacity()) + " < " + size + ")");
    }
}
