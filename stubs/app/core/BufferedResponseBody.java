// Stand-in for OkHttp's ResponseBody over a buffer (ResponseBody.create(source, type, length)) under the name Retrofit's buffering converter builds.
package app.core;

import okhttp3.MediaType;

public final class BufferedResponseBody extends HttpBody {
    private final MediaType contentType;
    private final long contentLength;
    private final DataBuffer buffer;

    public BufferedResponseBody(MediaType contentType, long contentLength, DataBuffer buffer, int kind) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.buffer = buffer;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public Source source() {
        return sink -> {
            long size = buffer.buffer.size();
            sink.writeAll(buffer);
            return size;
        };
    }
}
