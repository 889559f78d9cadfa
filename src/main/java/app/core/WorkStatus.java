/*
 * Four work states, with ordinals in the order IGNORED, SCHEDULED, DEFERRED, IMMINENT.
 */
package app.core;

public enum WorkStatus {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
