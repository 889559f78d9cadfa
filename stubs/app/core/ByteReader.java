// Stand-in for media3's DataReader: something bytes can be read from.
package app.core;

import java.io.IOException;

public interface ByteReader {
    /** Reads up to length bytes into buffer at offset; -1 at the end of input. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
