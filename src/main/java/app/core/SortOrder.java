package app.core;

/**
 * The library's sort orders; the name is what LibraryViewModel saves under "library.sort".
 */
public enum SortOrder {
    ADDED,
    NAME,
    RATING,
    YEAR
}
