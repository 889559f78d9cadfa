// Stand-in for media3's Util.binarySearchFloor over a LongArray (inclusive, kept in bounds).
package app.core;

public final class IndexSearch {
    private IndexSearch() {}

    /** Index of the last element at or below value (the first of equal ones), or 0 if none is. */
    public static int floorIndex(LongList list, long value) {
        int low = 0, high = list.size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (list.get(mid) < value) low = mid + 1; else high = mid - 1;
        }
        if (low < list.size && list.get(low) == value) return low;
        return Math.max(0, low - 1);
    }
}
