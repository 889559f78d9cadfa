// Stand-in for media3's Extractor: pulls samples out of a container read through an ExtractorInput.
package app.core;

import java.io.IOException;
import java.util.List;

public interface Extractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    /** 0: continue, -1: end of input, 1: seek to the position held. */
    int read(ExtractorInput input, PositionHolder position) throws IOException;

    void seek(long position, long timeUs);

    void release();

    default Extractor getUnderlyingImplementation() {
        return this;
    }

    default List getSniffFailureDetails() {
        return ArrayImmutableSequence.EMPTY;
    }
}
