/*
 * A single shared instance. The private constructor lets callers test for it with ==.
 */
package app.core;

/**
 * The server answered HTTP 429.
 */
public final class RateLimitError extends PlaybackError {
    public static final RateLimitError INSTANCE = new RateLimitError();

    private RateLimitError() {
        super("RateLimitError");
    }
}
