/*
 * Line metrics over a lazy grid's current layout info, reading line size, last visible index,
 * visibility and first visible index. Its main work estimates how many lines fit in the viewport.
 * It groups consecutive visible items into lines, takes each line's largest item size, averages
 * those sizes, adds spacing, and divides the viewport's main-axis size by the result. Each call
 * re-reads layout info from the state, so results follow the latest measure pass.
 */
package app.core;

import java.util.Collection;
import java.util.List;

public final class LineMeasureAdapter implements LineMetrics {
    public final LazyItemState lineProvider;

    public LineMeasureAdapter(LazyItemState state) {
        this.lineProvider = state;
    }

    @Override
    public final int getLineSize() {
        return this.lineProvider.getLayoutInfo().lineSize;
    }

    @Override
    public final int getLineCount() {
        // Returns the index of the last visible item, not a count of visible items.
        return ((GridItemInfo) Collections2.last(this.lineProvider.getLayoutInfo().visibleItems)).index;
    }

    @Override
    public final boolean hasLines() {
        return !((Collection) this.lineProvider.getLayoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int getItemsPerLine() {
        long measuredMainAxisSizeAtMeasureIndex;
        LazyItemState masterMeasurePass = this.lineProvider;
        // With no visible items the estimate is 0.
        if (masterMeasurePass.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        GridLayoutInfo viewportInfo = masterMeasurePass.getLayoutInfo();
        // The viewport size is packed with width in the high 32 bits and height in the low 32;
        // vertical grids take the low half, others the high half.
        int mainAxisSize = (int) (viewportInfo.orientation == Orientation.Vertical ? viewportInfo.viewportSize() & 4294967295L : viewportInfo.viewportSize() >> 32);
        GridLayoutInfo layoutInfo = masterMeasurePass.getLayoutInfo();
        List lines = layoutInfo.visibleItems;
        int lineCount = 0;
        int crossAxisSizeInPixels = 0;
        boolean isVertical = (layoutInfo.orientation == Orientation.Vertical);
        int index = 0;

        while (index < lines.size()) {
            // Items reporting line index -1 belong to no line and are skipped without being
            // counted.
            int lineIndex = DelayKt.lineIndexOf(isVertical, layoutInfo, index);
            if (lineIndex == -1) {
                index++;
            } else {
                int maxCrossAxisSize = 0;
                // Consumes the run of consecutive items that share this line index, so each line
                // is counted once.
                while (index < lines.size() && DelayKt.lineIndexOf(isVertical, layoutInfo, index) == lineIndex) {
                    if (isVertical) {
                        measuredMainAxisSizeAtMeasureIndex = ((GridItemInfo) lines.get(index)).size & 4294967295L;
                    } else {
                        measuredMainAxisSizeAtMeasureIndex = ((GridItemInfo) lines.get(index)).size >> 32;
                    }
                    maxCrossAxisSize = Math.max(maxCrossAxisSize, (int) measuredMainAxisSizeAtMeasureIndex);
                    index++;
                }
                crossAxisSizeInPixels += maxCrossAxisSize;
                lineCount += 1;
            }
        }
        // Example: two lines with largest sizes 100 and 120 and spacing 10 give 110 + 10 = 120.
        int averageCrossAxisSize = (crossAxisSizeInPixels / lineCount) + layoutInfo.spacing;
        // An average of 0 would make the next division fail, so 1 is returned.
        if (averageCrossAxisSize == 0) {
            return 1;
        }
        // Continuing the example, a viewport of 880 gives 880 / 120 = 7; any result below 1 is
        // raised to 1.
        int result = mainAxisSize / averageCrossAxisSize;
        return result >= 1 ? result : 1;
    }

    @Override
    public final int getSpacing() {
        // Returns the first visible index from the scroll position, despite the method's name.
        return this.lineProvider.scrollPosition.firstVisibleIndex.getInt();
    }
}
