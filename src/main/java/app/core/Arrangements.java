/*
 * Collects shared arrangement instances and the static routines that compute where each child
 * starts along one axis. Each routine reads the child sizes, writes one offset per child into
 * outPositions (which must be at least as long as sizes) and rounds any fractional float position
 * to an int. The ji class picks one of the distribution routines by its kind, and li instead
 * places children with a fixed pixel gap and then shifts the whole group by an alignment. In
 * reverse mode children are walked from the last index, so the last child gets the lowest offset.
 */
package app.core;

public abstract class Arrangements {
    public static final a54 firstArrangement = new a54(9);
    public static final i64 secondArrangement = new i64(9);
    public static final ji kindZeroArrangement = new ji(0);
    public static final ji kindTwoArrangement;

    static {
        new ji(3);
        kindTwoArrangement = new ji(2);
        new ji(1);
    }

    /**
     * Mirroring in right-to-left layouts is switched on, and i9.u is used as the alignment of the
     * group.
     */
    public static li spacedBy(float space) {
        return new li(space, true, i9.u);
    }

    // The names the callers use for the arrangements above.
    public static final a54 Start = firstArrangement;
    public static final a54 START = firstArrangement;
    public static final a54 DEFAULT = firstArrangement;
    public static final a54 a = firstArrangement;
    public static final Sentinel SENTINEL = new Sentinel(9);
    public static final GradientSupport Top = secondArrangement;
    public static final GradientSupport TOP = secondArrangement;
    public static final GradientSupport top = secondArrangement;
    public static final GradientSupport b = secondArrangement;
    public static final ArrangementSpec columnArrangement = secondArrangement;
    public static final ji CENTER = kindZeroArrangement;
    public static final ji SPACE_BETWEEN = kindTwoArrangement;

    public static li spaced(float space) {
        return spacedBy(space);
    }

    public static li g(float space) {
        return spacedBy(space);
    }

    /** Compose foundation's Arrangement.Center (0), SpaceEvenly (1), SpaceBetween (2) and SpaceAround (3). */
    public static final class ji implements SpacingArrangement, VerticalArrangement {
        public final int kind;

        public ji(int kind) {
            this.kind = kind;
        }

        @Override
        public float getSpacing() {
            return 0;
        }

        /**
         * Only right-to-left layout reverses the children here.
         */
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
            arrange(totalSize, sizes, outPositions, layoutDirection == LayoutDirection2.Rtl);
        }

        /**
         * This overload never reverses, whatever the scope.
         */
        @Override
        public void arrange(int totalSize, LayoutScope scope, int[] sizes, int[] outPositions) {
            arrange(totalSize, sizes, outPositions, false);
        }

        /**
         * Kind 3, and also any value other than 0, 1 or 2, falls through to space-around.
         */
        private void arrange(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
            if (kind == 0) {
                arrangeCenter(totalSize, sizes, outPositions, reverse);
            } else if (kind == 1) {
                arrangeEvenly(totalSize, sizes, outPositions, reverse);
            } else if (kind == 2) {
                arrangeSpaceBetween(totalSize, sizes, outPositions, reverse);
            } else {
                arrangeSpaceAround(totalSize, sizes, outPositions, reverse);
            }
        }
    }

    /** Compose foundation's spacedBy arrangement: a fixed space between children, the group placed by alignment. */
    public static final class li implements SpacingArrangement, VerticalArrangement {
        public final float space;
        public final boolean rtlMirror;
        public final Object alignment;

        public li(float space, boolean rtlMirror, Object alignment) {
            this.space = space;
            this.rtlMirror = rtlMirror;
            this.alignment = alignment;
        }

        @Override
        public float getSpacing() {
            return space;
        }

        /**
         * The space is turned into pixels through density.I before placement, and it is reversed
         * only when mirroring is on and the direction is right-to-left.
         */
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection2 layoutDirection, int[] outPositions) {
            arrange(density.I(space), totalSize, sizes, outPositions, layoutDirection, rtlMirror && layoutDirection == LayoutDirection2.Rtl);
        }

        @Override
        public void arrange(int totalSize, LayoutScope scope, int[] sizes, int[] outPositions) {
            arrange(scope.roundToPx(space), totalSize, sizes, outPositions, LayoutDirection2.Ltr, false);
        }

        /**
         * Each child is placed where the previous one ended plus the gap. It is clamped so it
         * never runs past totalSize, and the gap is clamped to the room that is left. Example:
         * totalSize 100, sizes [20,30], spacePx 10 gives positions 0 and 30, and occupied becomes
         * 70 before the trailing gap is removed.
         */
        private void arrange(int spacePx, int totalSize, int[] sizes, int[] outPositions, LayoutDirection2 direction, boolean reverse) {
            int occupied = 0;
            int lastSpace = 0;
            for (int n = 0; n < sizes.length; n++) {
                int index = reverse ? sizes.length - 1 - n : n;
                outPositions[index] = Math.min(occupied, totalSize - sizes[index]);
                lastSpace = Math.min(spacePx, totalSize - outPositions[index] - sizes[index]);
                occupied = outPositions[index] + sizes[index] + lastSpace;
            }
            // Dropping the last gap leaves 60 in the example, so 40 pixels are free for the
            // alignment.
            occupied -= lastSpace;
            if (alignment != null && occupied < totalSize) {
                // The alignment gets the free space and the direction, and its numeric result is
                // added to every position, which moves the group as one block.
                int group = ((Number) ComposerImpl.call(alignment, totalSize - occupied, direction)).intValue();
                for (int index = 0; index < outPositions.length; index++) {
                    outPositions[index] += group;
                }
            }
        }
    }

    /**
     * The children are packed together and the block is centered. Example: totalSize 100, sizes
     * [20,30] gives a start of 25 and positions 25 and 45; reversed, the last child is at 25 and
     * the first at 55. Children larger than totalSize make the start negative, e.g. 40 with
     * [30,30] starts at -10.
     */
    public static void arrangeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (float) (totalSize - consumed) / 2;
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += (float) size;
                index++;
            }
            return;
        }
        for (int index = sizes.length - 1; -1 < index; index--) {
            int size = sizes[index];
            outPositions[index] = Math.round(current);
            current += (float) size;
        }
    }

    /**
     * Positions are running sums from 0, and totalSize is not needed. Example: [20,30] gives 0 and
     * 20, or 30 and 0 when reversed.
     */
    public static void arrangeStart(int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = 0;
        if (!reverseInput) {
            int length = sizes.length;
            int index = 0;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = 0 + current;
                current += size;
                index++;
                outIndex++;
            }
            return;
        }
        for (int index = sizes.length - 1; -1 < index; index--) {
            int size = sizes[index];
            outPositions[index] = 0 + current;
            current += size;
        }
    }

    /**
     * The block starts at totalSize minus the sum of sizes. Example: 100 with [20,30] gives 50 and
     * 70.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int remaining = totalSize - consumed;
        int current = remaining + 0;
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = current;
                current += size;
                index++;
            }
            return;
        }
        for (int index = sizes.length - 1; -1 < index; index--) {
            int size = sizes[index];
            outPositions[index] = current;
            current += size;
        }
    }

    /**
     * The free space is split into one gap per child, with half a gap before the first child.
     * Example: 100 with [20,30] gives a gap of 25 and positions round(12.5)=13 and round(57.5)=58.
     */
    public static void arrangeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap;
        // With no children the gap is set to 0 instead of dividing by zero.
        if (sizes.length == 0) {
            gap = 0.0f;
        } else {
            gap = (float) (totalSize - consumed) / sizes.length;
        }
        float current = gap / 2;
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
            return;
        }
        for (int index = sizes.length - 1; -1 < index; index--) {
            int size = sizes[index];
            outPositions[index] = Math.round(current);
            current += size + gap;
        }
    }

    /**
     * With no children there is nothing to place.
     */
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The gaps go only between children, and the divisor is at least 1. Example: 100 with
        // [20,30] gives a gap of 50 and positions 0 and 70.
        float gap = ((float) (totalSize - consumed)) / ((float) Math.max(sizes.length - 1, 1));
        // A single reversed child starts after the whole gap, so it sits at the far end. For
        // example, size 20 in 100 lands at 80.
        float current = (!reverseInput || sizes.length != 1) ? 0.0f : gap;
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
            return;
        }
        for (int index = sizes.length - 1; -1 < index; index--) {
            int size = sizes[index];
            outPositions[index] = Math.round(current);
            current += size + gap;
        }
    }

    /**
     * The free space is split into n+1 equal gaps, one of them before the first child. Example:
     * 100 with [20,30] gives a gap of about 16.67 and positions 17 and 53.
     */
    public static void arrangeEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = ((float) (totalSize - consumed)) / ((float) (sizes.length + 1));
        float current = gap;
        if (!reverseInput) {
            int index = 0;
            for (int size : sizes) {
                outPositions[index] = Math.round(current);
                current += size + gap;
                index++;
            }
            return;
        }
        for (int index = sizes.length - 1; -1 < index; index--) {
            int size = sizes[index];
            outPositions[index] = Math.round(current);
            current += size + gap;
        }
    }
}
