/*
 * Adds seeking to ExifDataInputStream by marking the underlying stream at its start and resetting
 * to that mark whenever a seek goes backward.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteDataInput extends ExifDataInputStream {
    public SeekableByteDataInput(InputStream inputStream) {
        super(inputStream);
        if (inputStream.markSupported()) {
            this.stream.mark(2147483647);
        } else {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
    }

    public SeekableByteDataInput(byte[] bytes) {
        super(bytes);
        this.stream.mark(2147483647);
    }

    public final void seek(long target) throws IOException {
        int current = this.position;
        // A backward seek rewinds to the start and skips target bytes; a forward seek skips only
        // the difference. From 100, seek(40) skips 40 after the reset, while seek(150) skips 50.
        if ((long)current > target) {
            this.position = 0;
            this.stream.reset();
        } else {
            target -= (long)current;
        }

        this.skipFully((int)target);
    }
}
