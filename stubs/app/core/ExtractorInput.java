// Stand-in for media3's ExtractorInput: reads, peeks and skips over a data source.
package app.core;

/**
 * These reads, peeks and skips declare no IOException, unlike media3's.
 */
public interface ExtractorInput extends ByteReader {
    int peek(byte[] target, int offset, int length);
    boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);
    void readFully(byte[] target, int offset, int length);
    int skipBytes(int length);
    void skipFully(int length);
    void advancePeekPosition(int length);
    void resetPeekPosition();
    boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput);
    void peekFully(byte[] target, int offset, int length);
    long getLength();
    long getPosition();
    long getPeekPosition();
}
