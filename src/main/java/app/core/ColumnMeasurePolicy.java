/*
 * Measures and places children in a stack, with gaps equal to verticalArrangement's spacing in
 * pixels and each child's weight read from its parent data through MediaTypes. Children with
 * weight 0 are fixed and measured first. Children with positive weight split the main-axis room
 * left over, in proportion to their weight. Negative weights are ignored by every calculation. a
 * and f are twin intrinsic calculations, as are c and h; each pair differs only in the Measurable
 * query it uses.
 */
package app.core;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, IntrinsicMeasurePolicy {
    public final Arrangement verticalArrangement;
    public final Alignment horizontalAlignment;

    public ColumnMeasurePolicy(Arrangement verticalArrangement, Alignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Largest cross size for main size height, asking each child S. Example: height 100, spacing
     * 10, three children: min starts at 20; fixed child A with e 30 takes 30, so min becomes 50;
     * weighted B (1) and C (3) give weightUnit round(50 / 4) = 13, so B is asked S(13) and C is
     * asked S(39).
     */
    @Override
    public final int a(IntrinsicMeasureScope measureScope, List list, int height) {
        int remaining;
        int spacing = measureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean isEmpty = list.isEmpty();
        int weightedIndex = 0;
        if (isEmpty) {
            return 0;
        }
        // min counts the main-axis room already used, starting with all gaps and capped at height.
        int min = Math.min((list.size() - 1) * spacing, height);
        int count = list.size();
        int fixedIndex = 0;
        int crossSize = 0;
        float totalWeight = 0.0f;
        while (fixedIndex < count) {
            Measurable measurable = (Measurable) list.get(fixedIndex);
            float weight = MediaTypes.weight(MediaTypes.parentData(measurable));
            if (weight == 0.0f) {
                if (height == Integer.MAX_VALUE) {
                    remaining = Integer.MAX_VALUE;
                } else {
                    remaining = height - min;
                }
                // A fixed child takes its e value for an unbounded argument, clipped to the free
                // room, so min stays within a bounded height.
                int mainSize = Math.min(measurable.e(Integer.MAX_VALUE), remaining);
                min += mainSize;
                crossSize = Math.max(crossSize, measurable.S(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
            fixedIndex++;
        }
        // Share per unit of weight: 0 without weighted children, unbounded when height is
        // unbounded, otherwise leftover room over total weight, rounded and never below 0.
        int weightUnit = totalWeight == 0.0f ? 0 : height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(height - min, 0) / totalWeight);
        int weightedCount = list.size();
        while (weightedIndex < weightedCount) {
            Measurable weighted = (Measurable) list.get(weightedIndex);
            float childWeight = MediaTypes.weight(MediaTypes.parentData(weighted));
            if (childWeight > 0.0f) {
                crossSize = Math.max(crossSize, weighted.S(weightUnit != Integer.MAX_VALUE ? Math.round(childWeight * weightUnit) : Integer.MAX_VALUE));
            }
            weightedIndex++;
        }
        return crossSize;
    }

    /**
     * The main extent of a placeable is its height, while j gives the cross extent as its width.
     */
    @Override
    public final int b(Placeable placeable) {
        return placeable.height;
    }

    /**
     * Main size needed for cross size width: the gaps, plus fixed children's e(width), plus enough
     * weighted room that each weighted child roughly gets its e(width) at its weight. Example:
     * spacing 8, a fixed child of 20, and weighted children (weight 2, size 30) and (weight 1,
     * size 10) give units 15 and 10, so 2 * 8 + 20 + round(15 * 3) = 81.
     */
    @Override
    public final int c(IntrinsicMeasureScope measureScope, List list, int width) {
        int spacing = measureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean isEmpty = list.isEmpty();
        int fixedSize = 0;
        if (isEmpty) {
            return 0;
        }
        int maxWeightUnit = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < list.size(); index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = MediaTypes.weight(MediaTypes.parentData(measurable));
            int size = measurable.e(width);
            if (weight == 0.0f) {
                fixedSize += size;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(size / weight));
            }
        }
        return ((list.size() - 1) * spacing) + fixedSize + Math.round(maxWeightUnit * totalWeight);
    }

    /**
     * Passes the four constraint values, the spacing in pixels, the scope, the children and an
     * empty Placeable array sized to the child count.
     */
    @Override
    public final MeasureResult d(MeasureScope measureScope, List list, long constraints) {
        return ContinuationCallbackHelper.measure(this, Constraints.i(constraints), Constraints.j(constraints), Constraints.g(constraints), Constraints.h(constraints), measureScope.roundToPx(this.verticalArrangement.getSpacing()), measureScope, list, new Placeable[list.size()], list.size());
    }

    @Override
    public final long e(int minMain, int maxMain, int maxCross, boolean fixed) {
        return Constraints.create(0, maxCross, minMain, maxMain);
    }

    /**
     * The same object is equal at once; otherwise the arrangement is compared with
     * Intrinsics.areEqual and the alignment with its own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ColumnMeasurePolicy)) {
                return false;
            }
            ColumnMeasurePolicy other = (ColumnMeasurePolicy) obj;
            if (!Intrinsics.areEqual(this.verticalArrangement, other.verticalArrangement) || !this.horizontalAlignment.equals(other.horizontalAlignment)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same algorithm as a, querying each child with M instead of S.
     */
    @Override
    public final int f(IntrinsicMeasureScope measureScope, List list, int height) {
        int remaining;
        int spacing = measureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean isEmpty = list.isEmpty();
        int weightedIndex = 0;
        if (isEmpty) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * spacing, height);
        int count = list.size();
        int fixedIndex = 0;
        int crossSize = 0;
        float totalWeight = 0.0f;
        while (fixedIndex < count) {
            Measurable measurable = (Measurable) list.get(fixedIndex);
            float weight = MediaTypes.weight(MediaTypes.parentData(measurable));
            if (weight == 0.0f) {
                if (height == Integer.MAX_VALUE) {
                    remaining = Integer.MAX_VALUE;
                } else {
                    remaining = height - min;
                }
                int mainSize = Math.min(measurable.e(Integer.MAX_VALUE), remaining);
                min += mainSize;
                crossSize = Math.max(crossSize, measurable.M(mainSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
            fixedIndex++;
        }
        int weightUnit = totalWeight == 0.0f ? 0 : height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(height - min, 0) / totalWeight);
        int weightedCount = list.size();
        while (weightedIndex < weightedCount) {
            Measurable weighted = (Measurable) list.get(weightedIndex);
            float childWeight = MediaTypes.weight(MediaTypes.parentData(weighted));
            if (childWeight > 0.0f) {
                crossSize = Math.max(crossSize, weighted.M(weightUnit != Integer.MAX_VALUE ? Math.round(childWeight * weightUnit) : Integer.MAX_VALUE));
            }
            weightedIndex++;
        }
        return crossSize;
    }

    /**
     * Positioning is left entirely to verticalArrangement.arrange; the caller's arrays are passed
     * straight through.
     */
    @Override
    public final void g(int totalSize, MeasureScope measureScope, int[] sizes, int[] positions) {
        this.verticalArrangement.arrange(totalSize, measureScope, sizes, positions);
    }

    /**
     * Same as c, with each child's size taken from T(width) instead of e(width).
     */
    @Override
    public final int h(IntrinsicMeasureScope measureScope, List list, int width) {
        int spacing = measureScope.roundToPx(this.verticalArrangement.getSpacing());
        boolean isEmpty = list.isEmpty();
        int fixedSize = 0;
        if (isEmpty) {
            return 0;
        }
        int maxWeightUnit = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < list.size(); index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = MediaTypes.weight(MediaTypes.parentData(measurable));
            int size = measurable.T(width);
            if (weight == 0.0f) {
                fixedSize += size;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(size / weight));
            }
        }
        return ((list.size() - 1) * spacing) + fixedSize + Math.round(maxWeightUnit * totalWeight);
    }

    /**
     * Uses the same two fields as equals, taking the alignment through its bias bits.
     */
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    /**
     * The layout is crossAxisSize by mainAxisSize with an empty map; PlacementFocusLambda keeps
     * the placeables, this policy, the cross size, the scope and the positions for the placement
     * pass.
     */
    @Override
    public final MeasureResult i(Placeable[] placeables, MeasureScope measureScope, int[] positions, int mainAxisSize, int crossAxisSize) {
        EmptyMap emptyMap = EmptyMap.i;
        final PlacementFocusLambda columnMeasureBlock = new PlacementFocusLambda(placeables, this, crossAxisSize, measureScope, positions);
        return measureScope.layout(crossAxisSize, mainAxisSize, emptyMap, columnMeasureBlock);
    }

    @Override
    public final int j(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
