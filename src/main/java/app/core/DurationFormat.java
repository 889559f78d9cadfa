/*
 * Turns a millisecond count into a clock string of whole seconds, dropping any remainder below a
 * second.
 */
package app.core;

/** Formats a duration in milliseconds as a clock: m:ss, or h:mm:ss from one hour. */
public final class DurationFormat {
    private DurationFormat() {
    }

    public static String format(long durationMs) {
        // Negative input counts as zero. Example: 3,725,000 ms is 3725 s, which gives 1:02:05, and
        // 59,999 ms gives 0:59.
        long seconds = Math.max(0L, durationMs) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return hours > 0 ? String.format(java.util.Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60L)
                : String.format(java.util.Locale.US, "%d:%02d", minutes, seconds % 60L);
    }
}
