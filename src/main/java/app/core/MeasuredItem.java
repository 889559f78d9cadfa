/*
 * Holds the inputs for measuring one item: size bounds, direction, orientation and scopes. It also
 * owns a growing list of placeables and three index cursors. The cursors start at -1, meaning
 * unset, and resolveIndex uses currentIndex to choose an index when the caller supplies none.
 */
package app.core;

import java.util.ArrayList;

public final class MeasuredItem {
    public final long minSize;
    public final long maxSize;
    public final Direction layoutDirection;
    public final boolean vertical;
    public final LayoutScope scope;
    public final ItemMeasureScope measureScope;
    public final ArrayList placeables;
    public final ItemBoundsHolder itemBounds;
    public int firstIndex;
    public int lastIndex;
    public int currentIndex;

    public MeasuredItem(long minSize, long maxSize, Direction layoutDirection, boolean vertical, LayoutScope layoutScope, ItemMeasureScope itemMeasureScope) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.layoutDirection = layoutDirection;
        this.vertical = vertical;
        this.scope = layoutScope;
        this.measureScope = itemMeasureScope;
        int i = ItemDefaults.DEFAULT;
        this.itemBounds = new ItemBoundsHolder(6);
        this.placeables = new ArrayList();
        // -1 marks each cursor as unset until code outside this class assigns it.
        this.firstIndex = -1;
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * An explicit index (anything but -1) is returned unchanged. Otherwise the comparison of start
     * and position decides: ordinal 0 gives currentIndex - 1, 1 gives currentIndex, and 2 gives
     * -1.
     */
    public final int resolveIndex(int index, Position start, Position position) {
        if (index != -1) {
            return index;
        }
        int ordinal = Checks.compare(start, position).ordinal();
        if (ordinal == 0) {
            return this.currentIndex - 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return index;
            }
            // The comparison result is expected to have only three outcomes; a fourth ordinal is
            // treated as impossible.
            throw new IllegalStateException();
        }
        return this.currentIndex;
    }
}
