/*
 * A Closeable source whose read fills an okio Buffer for a long count, and which exposes an okio
 * Timeout.
 */
package app.core;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    Timeout timeout();

    long read(Buffer buffer, long j);
}
