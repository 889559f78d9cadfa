// Stand-in for media3's WavExtractor.OutputWriter: writes the samples of a WAV data chunk.
package app.core;

import x.uv0;

public interface t74 {
    /** init(dataStartPosition, dataEndPosition). */
    void a(int dataStartPosition, long dataEndPosition);

    /** reset(timeUs). */
    void b(long timeUs);

    /** sampleData(input, bytesLeft): whether the data chunk is done. */
    boolean c(uv0 input, long bytesLeft);
}
