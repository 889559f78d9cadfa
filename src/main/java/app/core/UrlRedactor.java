/*
 * Holds the first path segments that mark a stream path as carrying credentials; in live/u/p/1.ts,
 * u and p are those two segments. Set.of makes the set unmodifiable.
 */
package app.core;

import java.util.Set;

/**
 * Stream paths whose first segment is one of these carry the user name and password in the next two.
 */
public final class UrlRedactor {
    public static final Set<String> CREDENTIAL_PATH_ROOTS = Set.of("live", "movie", "series");

    private UrlRedactor() {
    }
}
