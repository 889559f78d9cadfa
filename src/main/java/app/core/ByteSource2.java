/*
 * Declares read from an ExtractorInput, skip by a long, and a TimeSource timeout.
 */
package app.core;

import java.io.IOException;

public interface ByteSource2 {
    long read(ExtractorInput extractorInput) throws IOException;

    void skip(long byteCount);

    TimeSource timeout();
}
