/*
 * Wraps any InputStream in a DataInputStream and reads primitive values in a byte order that
 * callers can switch at any time. Every read or skip adds the bytes it consumed to position, so
 * callers can treat position as the current offset. Short, unsigned short, int and long values are
 * built by hand from single bytes according to byteOrder, and float and double go through int and
 * long. The boolean, char, UTF and unsigned-byte reads are delegated unchanged. mark, reset,
 * skipBytes and readLine are not supported.
 */
package app.core;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifDataInputStream extends InputStream implements DataInput {
    /**
     * The wrapped stream; every read and skip goes through it.
     */
    public final DataInputStream stream;
    /**
     * Total byte count of the source when it is known (from a byte array, or inherited from a
     * wrapped instance of this class); otherwise -1.
     */
    public int length;
    /**
     * Running count of bytes consumed, advanced by each read method and by skipFully.
     */
    public int position;
    /**
     * Controls the order in which readShort, readUnsignedShort, readInt and readLong (and so
     * readFloat and readDouble) assemble bytes. It starts big-endian.
     */
    public ByteOrder byteOrder;

    public ExifDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        // Set after the delegating constructor, which would otherwise leave -1 because a
        // ByteArrayInputStream is not an instance of this class.
        this.length = bytes.length;
    }

    public ExifDataInputStream(InputStream in) {
        this(in, 0);
    }

    public ExifDataInputStream(InputStream in, int ignored) {
        this.stream = new DataInputStream(in);
        this.stream.mark(0);
        this.position = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        // Wrapping another instance of this class inherits its known length.
        if (in instanceof ExifDataInputStream) {
            this.length = ((ExifDataInputStream) in).length;
        } else {
            this.length = -1;
        }
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    /**
     * Scratch buffer for skipFully. It is allocated on the first fallback read and then reused.
     */
    public byte[] skipBuffer;

    /**
     * Tries skip first. When skip makes no progress, it reads into the 8192-byte scratch buffer
     * instead. For example, skipping 10000 bytes on a stream whose skip always returns 0 reads
     * 8192 bytes and then 1808. Hitting EOF throws, and position advances once, by the full total.
     */
    public final void skipFully(int byteCount) throws IOException {
        int bytesSkipped = 0;
        while (bytesSkipped < byteCount) {
            int skipped = (int) this.stream.skip((long) (byteCount - bytesSkipped));
            if (skipped <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                int bytesToSkip = Math.min(8192, byteCount - bytesSkipped);
                skipped = this.stream.read(this.skipBuffer, 0, bytesToSkip);
                if (skipped == -1) {
                    throw new EOFException(FormatSupport.format(byteCount, "Reached EOF while skipping ", " bytes."));
                }
            }
            bytesSkipped += skipped;
        }
        this.position += bytesSkipped;
    }

    @Override
    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        // position advances by one even when read returns -1 at end of stream.
        this.position += 1;
        return this.stream.read();
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int bytesRead = this.stream.read(buffer, byteOffset, byteCount);
        // position moves by whatever read reports.
        this.position += bytesRead;
        return bytesRead;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position += 1;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position += 1;
        // Uses a raw read so that end of stream can be detected and thrown as EOFException.
        int b = this.stream.read();
        if (b < 0) {
            throw new EOFException();
        }
        return (byte) b;
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        // Delegated, so the result is always big-endian whatever byteOrder says.
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Reinterprets the 64 bits from readLong, so it follows byteOrder and advances position by
        // 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] buffer, int offset, int count) throws IOException {
        // position is advanced before the read, so it already counts the bytes even if readFully
        // then throws EOFException.
        this.position += count;
        this.stream.readFully(buffer, offset, count);
    }

    @Override
    public final void readFully(byte[] buffer) throws IOException {
        this.position += buffer.length;
        this.stream.readFully(buffer);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        // All four bytes are read before the check. OR-ing the results is negative only if some
        // read returned -1.
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        int ch3 = this.stream.read();
        int ch4 = this.stream.read();
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // For example, bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian
            // branch.
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        } else {
            // Reached only when byteOrder is neither constant, for instance when it is null.
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final String readLine() {
        // Logs a message and returns null instead of reading a line.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        int ch3 = this.stream.read();
        int ch4 = this.stream.read();
        int ch5 = this.stream.read();
        int ch6 = this.stream.read();
        int ch7 = this.stream.read();
        int ch8 = this.stream.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, so shifts of 32 bits or more keep
            // their bits.
            return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + ((long) ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + ((long) ch8);
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The short cast wraps the value. Little-endian bytes FF 7F give 32767, and bytes 00
            // 80 give 0x8000, which is -32768.
            return (short) ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.stream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position += 1;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        int ch1 = this.stream.read();
        int ch2 = this.stream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Same assembly as readShort but without the cast, so the range is 0 to 65535. Bytes
            // 00 80 give 32768.
            return (ch2 << 8) + ch1;
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 8) + ch2;
        } else {
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
