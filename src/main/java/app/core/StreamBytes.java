/*
 * Reads an InputStream to its end into one byte array by filling a queue of growing chunks and
 * joining them once at the end. concatChunks trims the last, partly filled chunk so that the
 * result length equals the number of bytes actually read.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import app.core.ai1;

public abstract class StreamBytes {
    static {
        new DiscardingSink();
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        final int DEFAULT_BUFFER_SIZE = 8192;
        final int MAX_BUFFER_SIZE = 2147483647 - 8;
        ArrayDeque<byte[]> buffers = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes; later chunks grow
        // fourfold below 4096 and then double: 128, 512, 2048, 8192, 16384.
        int totalCapacity = Math.min(DEFAULT_BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < MAX_BUFFER_SIZE) {
            int numToRead = Math.min(totalCapacity, MAX_BUFFER_SIZE - totalRead);
            byte[] buffer = new byte[numToRead];
            buffers.add(buffer);
            int offset = 0;
            // A chunk is filled completely before the next one is allocated, because read may
            // return fewer bytes than requested.
            while (offset < numToRead) {
                int read = inputStream.read(buffer, offset, numToRead - offset);
                if (read == -1) {
                    return concatChunks(buffers, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Computed as a long so that growing a large chunk cannot overflow int before the
            // value reaches ai1.I.
            long nextBufferSize = ((long) totalCapacity) * (totalCapacity < 4096 ? 4 : 2);
            totalCapacity = ai1.I(nextBufferSize);
        }
        // After MAX_BUFFER_SIZE bytes, even one more byte means the data cannot fit in an array.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(buffers, MAX_BUFFER_SIZE);
    }

    /** Returns a byte array by concatenating {@code totalLen} bytes of data from {@code bufs}. */
    public static byte[] concatChunks(ArrayDeque<byte[]> bufs, int totalLen) {
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] firstBuf = bufs.remove();
        // When exactly one chunk's worth was read, that chunk is returned without copying; a
        // 128-byte stream returns its first chunk.
        if (firstBuf.length == totalLen) {
            return firstBuf;
        }
        int remaining = totalLen - firstBuf.length;
        // copyOf truncates or pads the first chunk to totalLen. For an empty stream totalLen is 0,
        // remaining is negative and the loop is skipped, giving an empty array; for 300 bytes, 128
        // come from the first chunk and 172 from the second.
        byte[] result = Arrays.copyOf(firstBuf, totalLen);
        while (remaining > 0) {
            byte[] buf = bufs.remove();
            int bytesToCopy = Math.min(remaining, buf.length);
            int resultOffset = totalLen - remaining;
            System.arraycopy(buf, 0, result, resultOffset, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return result;
    }
}
