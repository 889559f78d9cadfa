package app.core;

/**
 * Request body of a fixed byte sequence. The length is its size and no media type is declared.
 */
public final class ContentBody extends RequestPayload {
    public final ByteSequence byteString;

    public ContentBody(ByteSequence byteString) {
        this.byteString = byteString;
    }

    @Override
    public final long contentLength() {
        return this.byteString.size();
    }

    @Override
    public final MediaType2 contentType() {
        return null;
    }

    @Override
    public final void writeTo(DataSink bufferedSink) {
        bufferedSink.write(this.byteString);
    }
}
