/*
 * Three group sources, whose declared order FAVORITE, RECENTLY_VIEWED, API fixes their ordinals.
 */
package app.core;

/**
 * Where a live TV group comes from: the app's favourites, its recently viewed list, or the
 * provider (only provider groups can be reordered).
 */
public enum FilterType {
    FAVORITE,
    RECENTLY_VIEWED,
    API
}
