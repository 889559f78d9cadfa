/*
 * Adapts a ByteSequence into an OkHttp request body whose length is the sequence size and whose
 * writeTo sends the sequence's data array.
 */
package app.core;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ContentBody extends RequestBody {
    public final ByteSequence byteString;

    public ContentBody(ByteSequence byteString) {
        this.byteString = byteString;
    }

    @Override
    public final long contentLength() {
        return this.byteString.size();
    }

    @Override
    public final MediaType contentType() {
        // A null media type means the body declares no Content-Type of its own.
        return null;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws java.io.IOException {
        bufferedSink.write(this.byteString.data);
    }
}
