// Stand-in for the value StateUpdateContinuation's combine variant (0) builds from a channel list and an index; no
// file reads it, so it only holds the two.
package app.core;

import java.util.List;

public final class IndexedList {
    public final List items;
    public final Integer index;

    public IndexedList(List items, Integer index) {
        this.items = items;
        this.index = index;
    }
}
