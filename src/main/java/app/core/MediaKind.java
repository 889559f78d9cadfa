/*
 * Three fixed stream kinds, compared by identity and ordered as declared.
 */
package app.core;

/**
 * What a stream is: a live channel, an on-demand item (movie or episode), or a series.
 */
public enum MediaKind {
    LIVE,
    VOD,
    SERIES
}
