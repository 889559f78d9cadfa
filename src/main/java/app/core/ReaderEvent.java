/*
 * Offers four fixed steps. label appends "s" to the seconds, so LONG reads "60s". Renaming a
 * constant changes the name stored for it.
 */
package app.core;

/**
 * How far one press of the player's seek keys moves the timeline; saved by name under the
 * preference "seek_step".
 */
public enum ReaderEvent {
    SHORT(5),
    DEFAULT(10),
    MEDIUM(30),
    LONG(60);

    public final int seconds;

    ReaderEvent(int seconds) {
        this.seconds = seconds;
    }

    /** The step as the settings screen shows it, e.g. "10s". */
    public String label() {
        return seconds + "s";
    }
}
