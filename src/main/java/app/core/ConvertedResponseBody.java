/*
 * Carries only the media type and byte length of a response body whose content has been converted
 * elsewhere; asking it for its bytes through source() always throws IllegalStateException.
 */
package app.core;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType contentType;
    /**
     * Returned unchanged by contentLength(); OkHttp treats -1 as an unknown length.
     */
    public final long contentLength;

    public ConvertedResponseBody(MediaType mediaType2, long contentLength) {
        this.contentType = mediaType2;
        this.contentLength = contentLength;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final BufferedSource source() {
        // Body readers such as string() and bytes() go through source(), so they fail here too.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
