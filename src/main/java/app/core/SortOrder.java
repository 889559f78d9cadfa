/*
 * Names the four library sort orders; because the names are what is saved, renaming a constant
 * changes the stored value.
 */
package app.core;

/**
 * The library's sort orders; the name is what LibraryViewModel saves under "library.sort". They
 * stand in the order of the sort choice (SwitchTask kind 6: NAME, RATING, YEAR, ADDED).
 */
public enum SortOrder {
    NAME,
    RATING,
    YEAR,
    ADDED
}
