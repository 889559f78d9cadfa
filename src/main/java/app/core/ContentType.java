/*
 * Four fixed screen kinds. Because their names travel in a route and a saved value, renaming a
 * constant changes what those carry.
 */
package app.core;

/**
 * What a library screen lists: the route library/{type} and the saved "library.type" carry the name.
 */
public enum ContentType {
    MOVIES,
    SERIES,
    GENRES,
    SERIES_GENRES
}
