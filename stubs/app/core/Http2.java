// Stand-in for OkHttp's Http2Reader logger under a short holder; hands on to the real okhttp3 logger.
package app.core;

import java.util.logging.Logger;

public final class Http2 {
    public static final Logger LOGGER = okhttp3.internal.http2.Http2Reader.Companion.getLogger();
}
