/*
 * Formats expiry epoch seconds as yyyy-MM-dd days. a and formatter name one shared formatter, and
 * b and format perform the same conversion.
 */
package app.core;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** How the app writes an account's expiry date: a calendar day in the device's zone. */
public final class DateFormats {
    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared instance serves every caller.
     */
    public static final DateTimeFormatter a = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter formatter = a;

    private DateFormats() {
    }

    /** The day of the epoch second, or null without one. */
    public static String b(Long epochSeconds) {
        // Takes seconds, not milliseconds, and the day depends on the device zone: 0 gives
        // 1970-01-01 in UTC but 1969-12-31 at UTC-5.
        return epochSeconds == null ? null : a.format(Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()));
    }

    public static String format(Long epochSeconds) {
        return b(epochSeconds);
    }
}
