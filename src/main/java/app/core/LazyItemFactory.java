/*
 * Builds a LazyGridMeasuredItem for a grid index from several sources. The key and content type
 * come from itemsSource, the placeables from measuring through lookup, the layout direction from
 * itemProvider's measure scope and the item animator from measurePolicy. Spacing, crossAxisCount
 * and contentPadding are fixed per factory, while lane, span and mainAxisSpacing arrive with each
 * call.
 */
package app.core;

import java.util.List;

public final class LazyItemFactory implements MeasuredItemFactory {

    public final LazyListItemSource itemsSource;

    public final int itemCount;

    public final ItemMeasurer itemProvider;

    public final LazyItemState measurePolicy;

    public final int spacing;


    public final int crossAxisCount;

    public final long contentPadding;

    public final ItemMeasurer lookup;

    public LazyItemFactory(
            LazyListItemSource itemsSource,
            ItemMeasurer itemProvider,
            int itemCount,
            LazyItemState measurePolicy,
            int spacing,
            int crossAxisCount,
            long contentPadding) {
        this.itemProvider = itemProvider;
        this.measurePolicy = measurePolicy;
        this.spacing = spacing;
        this.crossAxisCount = crossAxisCount;

        this.contentPadding = contentPadding;
        this.itemsSource = itemsSource;
        // lookup and itemProvider are the same object, so measuring and the measure scope come
        // from one source.
        this.lookup = itemProvider;
        this.itemCount = itemCount;
    }

    @Override
    public final LazyGridMeasuredItem createItem(int index, long constraints, int lane, int span, int mainAxisSpacing) {
        LazyListItemSource source = this.itemsSource;
        Object key = source.keyAt(index);
        Object contentType = source.intervals.contentTypeAt(index);
        List placeables = lookup.measure(index, constraints);
        int mainAxisSize;
        // Height is checked first, so constraints fixed in both axes, for example 300 wide by 200
        // high, give a main-axis size of 200. Width is used only when height is free, and
        // constraints fixed in neither axis reach Preconditions2.throwIllegalState.
        if (Constraints.hasFixedHeight(constraints)) {
            mainAxisSize = Constraints.maxHeight(constraints);
        } else {
            if (!Constraints.hasFixedWidth(constraints)) {
                Preconditions2.throwIllegalState("does not have fixed height");
            }
            mainAxisSize = Constraints.maxWidth(constraints);
        }
        LayoutDirection layoutDirection = itemProvider.measureScope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.b itemAnimator = measurePolicy.itemAnimator;
        return new LazyGridMeasuredItem(
                index,
                key,
                mainAxisSize,
                mainAxisSpacing,
                layoutDirection,
                spacing,
                crossAxisCount,
                placeables,
                contentPadding,
                contentType,
                itemAnimator,
                constraints,
                lane,
                span);
    }
}
