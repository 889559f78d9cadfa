/*
 * Keeps an index order together with its inverse, and can grow the order by inserting new indices
 * at random positions.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

public final class Permutation {
    public final int[] order;
    public final Random random;
    public final int[] inverse;

    public Permutation() {
        this(new Random());
    }

    public final Permutation withInserted(int count) {
        int[] insertPositions = new int[count];
        int[] insertedValues = new int[count];
        // Picks insertion points and shuffles the new indices among themselves.
        for (int i = 0; i < count; i++) {
            insertPositions[i] = this.random.nextInt(this.order.length + 1);
            int swapIndex = this.random.nextInt(i + 1);
            insertedValues[i] = insertedValues[swapIndex];
            insertedValues[swapIndex] = i;
        }
        // Sorting lets the merge below walk old and new entries in one pass, and equal positions
        // place several new indices in a row. Old values shift up by count to make room for the
        // new indices 0 to count-1; for example, order [1,0] with count 1 and position 1 gives
        // [2,0,1].
        Arrays.sort(insertPositions);
        int[] result = new int[count + this.order.length];
        int orderIndex = 0;
        int insertIndex = 0;
        for (int i = 0; i < this.order.length + count; i++) {
            if (insertIndex >= count || orderIndex != insertPositions[insertIndex]) {
                int next = orderIndex + 1;
                int value = this.order[orderIndex];
                result[i] = value;
                if (value >= 0) {
                    result[i] = value + count;
                }
                orderIndex = next;
            } else {
                result[i] = insertedValues[insertIndex];
                insertIndex++;
            }
        }
        return new Permutation(result, new Random(this.random.nextLong()));
    }

    public Permutation(int[] order, Random random) {
        this.order = order;
        this.random = random;
        this.inverse = new int[order.length];
        for (int i = 0; i < order.length; i++) {
            // Requires order to hold each of 0 to n-1 exactly once; any value outside that range
            // throws ArrayIndexOutOfBoundsException.
            this.inverse[order[i]] = i;
        }
    }

    public Permutation(Random random) {
        this(new int[0], random);
    }
}
