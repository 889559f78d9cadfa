/*
 * observeFavorites takes one of these, as LIVE does for channel favourites.
 */
package app.core;

/** The kind of item a favourite or a recently viewed entry points at. */
public enum MediaKind3 {
    LIVE,
    MOVIE,
    SERIES
}
