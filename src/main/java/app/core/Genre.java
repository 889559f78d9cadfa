/*
 * A single-constant enum with a shared list of its constants, built once from values().
 */
package app.core;

import java.util.List;

/** How recommendations are drawn: GENRE takes the item's own category to fill the list. */
public enum Genre {
    GENRE;

    public static final Object COMPANION = new Object();
    public static final List<Genre> ENTRIES = List.of(values());
}
