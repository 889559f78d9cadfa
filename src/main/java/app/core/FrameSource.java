/*
 * Reads an HTTP/2 header block that spans continuation frames as one byte stream. read returns
 * payload bytes from the current frame. When the frame is used up, it skips the padding and either
 * ends at the END_HEADERS flag or parses the next frame header. That next frame must be type 9 on
 * the same stream. The fields are mutable frame state shared across read calls, and close does
 * nothing, so the underlying source stays open.
 */
package app.core;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.Buffer;
import okio.BufferedSource;
import okio.Timeout;

public final class FrameSource implements ByteSource {
    public final BufferedSource source;
    /**
     * Stream id of the frame being read; each new continuation frame is checked against it.
     */
    public int streamId;
    public int length;
    /**
     * Payload bytes of the current frame not yet returned; 0 triggers reading the next frame
     * header.
     */
    public int remaining;
    public int flags;
    /**
     * Padding bytes to skip once the payload is used up; nothing in this class sets it to a
     * non-zero value.
     */
    public int padding;

    public FrameSource(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /**
     * Returns at most min(j, remaining) bytes per call and never crosses a frame boundary within
     * one call. For example, with 10 bytes left and j = 8192, it returns up to 10.
     */
    @Override
    public final long read(Buffer sink, long j) {
        try {
            int i;
            Intrinsics.checkNotNullParameter(sink, "sink");
            while (true) {
                int i2 = this.remaining;
                BufferedSource bufferedSource = this.source;
                if (i2 == 0) {
                    bufferedSource.skip(this.padding);
                    this.padding = 0;
                    // Flag bit 4 is END_HEADERS. After the last frame's payload is used up, read
                    // returns -1 instead of reading another header.
                    if ((this.flags & 4) != 0) {
                        return -1L;
                    }
                    i = this.streamId;
                    // The frame header is a 3-byte length, a type byte, a flags byte and a 4-byte
                    // stream id.
                    int readMedium = TimeoutOptions.readMedium(bufferedSource);
                    this.length = readMedium;
                    this.remaining = readMedium;
                    int readByte = bufferedSource.readByte() & 255;
                    this.flags = bufferedSource.readByte() & 255;
                    Logger logger = Http2.LOGGER;
                    if (logger.isLoggable(Level.FINE)) {
                        logger.fine(FrameLog.formatHeader(true, this.streamId, this.length, readByte, this.flags));
                    }
                    // Masking with Integer.MAX_VALUE drops the reserved high bit of the stream id.
                    int readInt = bufferedSource.readInt() & Integer.MAX_VALUE;
                    this.streamId = readInt;
                    if (readByte != 9) {
                        throw new IOException(readByte + " != TYPE_CONTINUATION");
                    }
                    if (readInt != i) {
                        throw new IOException("TYPE_CONTINUATION streamId changed");
                    }
                    // Same stream: read the next continuation frame.
                    continue;
                }
                // The cast to int is bounded by i2, so remaining never goes negative.
                long read = bufferedSource.read(sink, Math.min(j, i2));
                if (read == -1) {
                    return -1L;
                }
                this.remaining -= (int) read;
                return read;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through unchanged even though read
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
