/*
 * Three journal modes: automatic, truncate and write-ahead logging.
 */
package app.core;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    private JournalMode() {
    }
}
