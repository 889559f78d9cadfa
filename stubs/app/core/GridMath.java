package app.core;

import java.util.List;

/** Stands in for Compose foundation's lazy grid helper: the average main-axis size of the visible lines plus the spacing. */
public final class GridMath {
    private GridMath() {
    }

    public static int lineSize(GridLayoutInfo info) {
        List items = info.visibleItems;
        boolean vertical = info.orientation == Orientation.Vertical;
        int lines = 0;
        int total = 0;
        int index = 0;
        while (index < items.size()) {
            int line = DelayKt.lineIndexOf(vertical, info, index);
            int max = 0;
            while (index < items.size() && DelayKt.lineIndexOf(vertical, info, index) == line) {
                long size = ((GridItemInfo) items.get(index)).size;
                max = Math.max(max, (int) (vertical ? size & 0xffffffffL : size >> 32));
                index++;
            }
            total += max;
            lines++;
        }
        return lines == 0 ? 0 : total / lines + info.spacing;
    }
}
