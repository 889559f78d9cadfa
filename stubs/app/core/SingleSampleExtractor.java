// Stand-in for media3's SingleSampleExtractor: a file that is one sample (an image), recognised by
// a big-endian signature at its start. Without a track output the sample bytes are consumed.
package app.core;

public class SingleSampleExtractor implements Extractor {
    public final int signature;
    public final int signatureLength;
    public final String mimeType;
    public ExtractorOutput output;
    public final byte[] scratch = new byte[4096];

    public SingleSampleExtractor(int signature, int signatureLength, String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] head = new byte[signatureLength];
        input.peekFully(head, 0, signatureLength);
        int value = 0;
        for (byte b : head) value = value << 8 | (b & 0xFF);
        return value == signature;
    }

    @Override
    public void init(ExtractorOutput output) {
        // Only keeps the output; media3's extractor also opens an image track and sets an
        // unseekable seek map on it.
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder position) {
        return input.skipBytes(scratch.length) == -1 ? -1 : 0;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
