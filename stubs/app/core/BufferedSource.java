// Stand-in for okio's RealBufferedSource as InflaterSource reads it (its buffer and upstream source as fields); hands on to the real one.
package app.core;

import java.io.IOException;

public final class BufferedSource {
    public final okio.Source source;
    public final okio.Buffer buffer;
    private final okio.BufferedSource real;

    public BufferedSource(okio.Source source) {
        this.source = source;
        this.real = okio.Okio.buffer(source);
        this.buffer = real.buffer();
    }

    public boolean exhausted() {
        try {
            return real.exhausted();
        } catch (IOException e) {
            throw BufferedSource.<RuntimeException>rethrow(e);
        }
    }

    public void skip(long byteCount) {
        try {
            real.skip(byteCount);
        } catch (IOException e) {
            throw BufferedSource.<RuntimeException>rethrow(e);
        }
    }

    public void close() {
        try {
            real.close();
        } catch (IOException e) {
            throw BufferedSource.<RuntimeException>rethrow(e);
        }
    }

    // okio's calls throw IOException undeclared, as Kotlin does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
