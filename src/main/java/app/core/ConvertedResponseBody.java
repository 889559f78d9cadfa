package app.core;

/**
 * Keeps only the content type and length of a body that has already been converted.
 */
public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType2 contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType2 mediaType2, long contentLength) {
        this.contentType = mediaType2;
        this.contentLength = contentLength;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType2 contentType() {
        return this.contentType;
    }

    @Override
    public final BufferedSource source() {
        // There are never raw bytes to read, so every call throws.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
