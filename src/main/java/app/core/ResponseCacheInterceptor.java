package app.core;

/** Injected into MainActivity and the playback controller; none of its members is called. */
public final class ResponseCacheInterceptor {
}
