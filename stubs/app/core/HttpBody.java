// Stand-in for OkHttp's ResponseBody under the name Retrofit's built-in converters (Variant) cast to: a body's type, length and bytes.
package app.core;

import okhttp3.MediaType;

public abstract class HttpBody implements java.io.Closeable {
    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract Source source();

    /**
     * Closing does nothing here; OkHttp's ResponseBody closes its source.
     */
    @Override
    public void close() {
    }

    /** BufferedSource: readAll moves every byte into the sink. */
    public interface Source {
        long readAll(DataBuffer sink);
    }
}
