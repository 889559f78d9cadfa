/*
 * Static helpers over a packed int array of groups and a sorted list of anchors.
 */
package app.core;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

// Each group occupies five consecutive ints of the array.
public abstract class SlotTableKt {
    /**
     * Reads the int at offset 3 of group i; for example, group 2 reads array index 13.
     */
    public static final int getDataAnchor(int[] iArr, int i) {
        return iArr[(i * 5) + 3];
    }

    // Replaces the low 26 bits of the group's info word, keeping the top six flag bits.
    public static final void setDataIndex(int i, int i2, int[] iArr) {
        // The new index must fit in 26 bits, because it is ORed in unmasked and a larger value
        // would spill into the kept flag bits.
        int i3 = (i * 5) + 1;
        iArr[i3] = i2 | (iArr[i3] & 0xfc000000);
    }

    /**
     * Binary search over anchors by location. A negative location counts back from i2: with i2 =
     * 10, location -3 compares as 7. Returns the match index, or -(insertionPoint + 1) when there
     * is no match, so the list must be sorted by these adjusted locations.
     */
    public static final int binarySearch(ArrayList arrayList, int i, int i2) {
        int size = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= size) {
            int i4 = (i3 + size) >>> 1;
            int i5 = ((Anchor) arrayList.get(i4)).location;
            if (i5 < 0) {
                i5 += i2;
            }
            int compare = Intrinsics.compare(i5, i);
            if (compare < 0) {
                i3 = i4 + 1;
            } else if (compare <= 0) {
                return i4;
            } else {
                size = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    /**
     * Turns a miss into its insertion point: a search result of -3 gives 2.
     */
    public static final int insertionIndex(ArrayList arrayList, int i, int i2) {
        i = binarySearch(arrayList, i, i2);
        return i >= 0 ? i : -(i + 1);
    }

    public static final int getNodeSize(int[] iArr, int i) {
        int i2 = i * 5;
        // Adds the count at offset 4 to the number of set bits in the info word after an
        // arithmetic right shift by 28.
        return iArr[i2 + 4] + Integer.bitCount(iArr[i2 + 1] >> 28);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
