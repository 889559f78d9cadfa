// Stand-in for OkHttp's Http2.frameLog under a renamed holder; hands on to the real okhttp3 one.
package app.core;

public final class FrameLog {
    public static String formatHeader(boolean inbound, int streamId, int length, int type, int flags) {
        return okhttp3.internal.http2.Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
