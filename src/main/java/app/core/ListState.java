/*
 * Wraps the library grid's item list in one immutable holder. The list is kept as the reference
 * passed in.
 */
package app.core;

import java.util.List;

/** The library grid's list state: the items the grid shows, whose last index marks the grid's last row and item. */
public final class ListState {
    public final List items;

    public ListState(List items) {
        this.items = items;
    }
}
