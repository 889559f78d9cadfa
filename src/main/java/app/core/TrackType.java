/*
 * Enumerates two track kinds, AUDIO and TEXT, carrying no data.
 */
package app.core;

public enum TrackType {
    AUDIO,
    TEXT;

    TrackType() {
    }
}
