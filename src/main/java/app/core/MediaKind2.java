/*
 * Two targets a watch position can refer to, so positions are kept per movie or per episode.
 */
package app.core;

/** What a saved watch position belongs to. */
public enum MediaKind2 {
    MOVIE,
    EPISODE
}
