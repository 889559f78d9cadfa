/*
 * Wraps a DataSource with a growable look-ahead buffer so an extractor can peek ahead, rewind the
 * peek, and then read or skip. Peeked bytes occupy buffer from index 0 up to bufferLimit,
 * readPosition is how far the peek has advanced within them, and position is the absolute read
 * offset, so getPeekPosition is their sum. Reads and skips use buffered bytes first through
 * compactBuffer, which also rewinds the peek. Every source access goes through readSource, which
 * turns end of input into -1 or an EOFException.
 */
package app.core;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements ExtractorInput {

    static {
        MediaLibrary.registerModule("media3.extractor");
    }

    public final DataSource dataSource;
    public final long streamLength;
    /**
     * ensureCapacity and compactBuffer replace this array, so never hold a reference to it across
     * calls.
     */
    public byte[] buffer;
    /**
     * A 4 KiB discard area, used only when skipping.
     */
    public final byte[] scratch;
    public int bufferLimit;
    public int readPosition;
    public long position;

    public BufferedExtractorInput(
            DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.streamLength = length;
        this.buffer = new byte[65536];
        this.scratch = new byte[4096];
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        int bytesRead = 0;
        // Buffered look-ahead is served first: with 10 bytes buffered and length 4, 4 bytes are
        // copied and 6 stay buffered.
        if (bufferLimit != 0) {
            bytesRead = Math.min(bufferLimit, length);
            System.arraycopy(buffer, 0, target, offset, bytesRead);
            compactBuffer(bytesRead);
        }
        // The source is read only when the buffer gave nothing, so one call may return fewer bytes
        // than were asked for.
        if (bytesRead == 0) {
            bytesRead = readSource(target, offset, length, 0, true);
        }
        if (bytesRead != -1) {
            position += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        ensureCapacity(length);
        int bytesFromBuffer = bufferLimit - readPosition;
        int bytesToRead;
        // Fresh bytes go into buffer at readPosition rather than straight into target, so a later
        // read can still return them.
        if (bytesFromBuffer == 0) {
            bytesToRead = readSource(buffer, readPosition, length, 0, true);
            if (bytesToRead == -1) {
                return -1;
            }
            bufferLimit += bytesToRead;
        } else {
            bytesToRead = Math.min(length, bytesFromBuffer);
        }
        System.arraycopy(buffer, readPosition, target, offset, bytesToRead);
        readPosition += bytesToRead;
        return bytesToRead;
    }

    @Override
    public boolean readFullyAllowEnd(byte[] buffer, int offset, int length, boolean isFailureAllowed) {
        int bytesRead = 0;
        if (bufferLimit != 0) {
            bytesRead = Math.min(bufferLimit, length);
            System.arraycopy(this.buffer, 0, buffer, offset, bytesRead);
            compactBuffer(bytesRead);
        }
        // bytesRead is the running total. readSource throws EOFException if the source ends
        // part-way, and gives -1 only when the source ends before any byte and end of input is
        // allowed.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readSource(buffer, offset, length, bytesRead, isFailureAllowed);
        }
        if (bytesRead != -1) {
            position += bytesRead;
        }
        return bytesRead != -1;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        readFullyAllowEnd(target, offset, length, false);
    }

    @Override
    public int skipBytes(int numBytes) {
        int bufferedBytesSkipped = Math.min(bufferLimit, numBytes);
        compactBuffer(bufferedBytesSkipped);
        int skipped = bufferedBytesSkipped;
        if (skipped == 0) {
            // With nothing buffered, at most one scratch-sized chunk is skipped: a request for
            // 10000 skips up to 4096.
            skipped = readSource(
                    this.scratch, 0, Math.min(numBytes, scratch.length), skipped, true);
        }
        if (skipped != -1) {
            position += skipped;
        }

        return skipped;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        ensureCapacity(length);
        int bytesToSkip = bufferLimit - readPosition;
        while (bytesToSkip < length) {
            bytesToSkip = readSource(buffer, readPosition, length, bytesToSkip, allowEndOfInput);
            // False needs an empty look-ahead and a source already at its end; a partial refill
            // throws EOFException instead.
            if (bytesToSkip == -1) {
                return false;
            }
            bufferLimit = readPosition + bytesToSkip;
        }
        readPosition += length;
        return true;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public void resetPeekPosition() {
        readPosition = 0;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getPeekPosition() {
        return position + readPosition;
    }

    @Override
    public boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(buffer, readPosition - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFullyAllowEnd(target, offset, length, false);
    }

    @Override
    public void skipFully(int length) {
        int bufferedBytes = Math.min(bufferLimit, length);
        compactBuffer(bufferedBytes);
        int consumed = bufferedBytes;
        while (consumed < length && consumed != -1) {
            byte[] dummy = this.scratch;
            // Each chunk is at most scratch.length bytes: for length 10000 the requests are 4096,
            // 4096, then 1808 when every read fills its request.
            int toDelete = Math.min(length, scratch.length + consumed);
            // The negative offset makes every read land at the start of the scratch array.
            consumed = readSource(dummy, -consumed, toDelete, consumed, false);
        }
        if (consumed != -1) {
            position += consumed;
        }
    }

    public int readSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        try {
            // Thread.interrupted clears the flag while testing it, so the interruption is reported
            // once, as InterruptedIOException.
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            int bytesRead = dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (bytesRead == -1) {
                if (bytesAlreadyRead != 0 || !allowEndOfInput) {
                    throw new EOFException();
                }
                return -1;
            }
            return bytesAlreadyRead + bytesRead;
        } catch (Throwable e) {
            // sneakyThrow rethrows the original exception unwrapped, so checked ones such as
            // EOFException reach callers whose methods declare none.
            throw sneakyThrow(e);
        }
    }

    public void ensureCapacity(int additionalLength) {
        int requiredLength = readPosition + additionalLength;
        if (requiredLength > buffer.length) {
            // The new size comes from Util.constrainValue, given twice the current length with
            // bounds of the required length plus 64 KiB and plus 512 KiB. Arrays.copyOf keeps the
            // existing bytes at their indices.
            int newLength = Util.constrainValue(this.buffer.length * 2, requiredLength + 65536, requiredLength + 524288);
            buffer = Arrays.copyOf(buffer, newLength);
        }
    }

    public void compactBuffer(int bytesConsumed) {
        bufferLimit -= bytesConsumed;
        // Because of this reset, any read or skip also rewinds the peek to the new read position.
        readPosition = 0;
        byte[] newBuffer = buffer;
        // The buffer shrinks only when it has more than 512 KiB spare: a 1 MiB buffer left holding
        // 1000 bytes becomes 66536 bytes, while a 64 KiB buffer is always reused.
        if (bufferLimit < buffer.length - 524288) {
            newBuffer = new byte[bufferLimit + 65536];
        }
        System.arraycopy(buffer, bytesConsumed, newBuffer, 0, bufferLimit);
        buffer = newBuffer;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
