// Stand-in for media3's ParserException (short name): the media could not be parsed.
package app.core;

import java.io.IOException;

public final class gm2 extends IOException {
    public gm2(String message, Throwable cause) {
        super(message, cause);
    }

    /** createForMalformedContainer. */
    public static gm2 a(Throwable cause, String message) {
        // Sets no malformed-content flag, unlike media3.
        return new gm2(message, cause);
    }
}
