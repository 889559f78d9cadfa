/*
 * Decompresses bytes from a buffered source with a java.util.zip Inflater and writes the output
 * straight into the tail segment of an okio Buffer. read hands the inflater one source segment at
 * a time, keeps in pendingBytes how much of it the inflater still holds, and skips from the source
 * only the bytes that were consumed. It loops until output appears, the stream ends, or the source
 * runs out too early. Once closed, read throws.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

public final class InflaterSource implements ByteSource {

    public final BufferedSource source;
    public final Inflater inflater;

    public int pendingBytes = 0;

    public boolean closed = false;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    /**
     * @param byteCount max bytes to copy to sink
     * @return bytes actually written to sink, or -1 if depleted
     */
    @Override
    public long read(Buffer sink, long byteCount) {
        ArrayRolloutParams.checkNotNullParameter(sink, "sink");
        if (byteCount < 0L) throw new IllegalArgumentException("byteCount < 0: " + byteCount);

        while (true) {
            if (closed) throw new IllegalStateException("closed");

            int decompressed = 0;
            if (byteCount != 0L) {
                try {
                    Segment tail = sink.writableSegment$okio(1);
                    // Output is capped by the caller's count and by the room left in the tail,
                    // taken as 8192 bytes; with tail.limit 8000 and byteCount 1000, at most 192
                    // bytes are inflated.
                    int maxBytes = (int) Math.min(byteCount, 8192 - tail.limit);

                    // New input is given only after the inflater has used up the previous segment,
                    // so bytes it still holds are never replaced.
                    if (inflater.needsInput() && !source.exhausted()) {
                        Segment head = source.buffer.head;
                        ArrayRolloutParams.checkNotNull(head);
                        pendingBytes = head.limit - head.pos;
                        inflater.setInput(head.data, head.pos, pendingBytes);
                    }

                    decompressed = inflater.inflate(tail.data, tail.limit, maxBytes);
                    if (pendingBytes != 0) {
                        // Example: 100 bytes handed over with 30 remaining means 70 were consumed,
                        // so 70 are skipped from the source and 30 stay pending.
                        int consumed = pendingBytes - inflater.getRemaining();
                        pendingBytes -= consumed;
                        source.skip(consumed);
                    }

                    if (decompressed > 0) {
                        tail.limit += decompressed;
                        sink.setSize$okio(sink.size() + decompressed);
                    } else if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                } catch (DataFormatException e) {
                    throw sneakyThrow(new IOException(e));
                }
            }

            if (decompressed > 0) {
                return decompressed;
            }
            // Returning -1 here ends the stream even when a preset dictionary is still required.
            if (inflater.finished() || inflater.needsDictionary()) {
                return -1L;
            }
            // The inflater still wants input but none is left, so the compressed data is cut
            // short.
            if (source.exhausted()) {
                throw sneakyThrow(new EOFException("source exhausted prematurely"));
            }
            // else: loop again
        }
    }

    @Override
    public Timeout timeout() {
        return source.source.timeout();
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }

        // Repeat calls return early above, so the inflater is ended and the source closed at most
        // once.
        inflater.end();
        closed = true;
        source.close();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked IOException leave read without a throws clause;
        // callers write throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
