/*
 * Bundles many unrelated orderings behind one Comparator, with the kind number fixed at
 * construction choosing the branch of compare. The branches cover focus targets (by tree path or
 * depth), rectangles by their edges, list entries by scroll state, network interfaces by name,
 * media items by title, time, rating or number, and map entries by integer key. Each branch casts
 * both arguments to the type it expects, so the wrong type for a kind throws ClassCastException.
 * Several branches pass obj2 before obj to reverse the resulting order.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import app.core.ai1;
import app.core.lc3;

public final class SortKeyComparator implements Comparator {
    /**
     * Only kinds 0 to 4 have shared constants; every other kind is created through the public
     * constructor.
     */
    public static final SortKeyComparator ByFocusPath = new SortKeyComparator(0);
    public static final SortKeyComparator ByPosition = new SortKeyComparator(1);
    public static final SortKeyComparator ByBounds = new SortKeyComparator(2);
    public static final SortKeyComparator ByZOrder = new SortKeyComparator(3);
    public static final SortKeyComparator ByName = new SortKeyComparator(4);
    public final int kind;

    public SortKeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Focusable focusable = (Focusable) obj;
                Focusable focusable2 = (Focusable) obj2;
                boolean eligible = FocusChecks.isEligible(focusable);
                // If either focusable is not eligible, an eligible one sorts first and two
                // ineligible ones compare equal.
                int index = 0;
                if (!eligible || !FocusChecks.isEligible(focusable2)) {
                    if (FocusChecks.isEligible(focusable)) {
                        return -1;
                    }
                    return FocusChecks.isEligible(focusable2) ? 1 : 0;
                }
                FocusNode node = NodeUtils.requireNode(focusable);
                FocusNode node2 = NodeUtils.requireNode(focusable2);
                if (ai1.l(node, node2)) {
                    return 0;
                }
                // Build each node's ancestor chain from the root down, then order by the first differing ancestor
                Object[] path = new FocusNode[16];
                int pathSize = 0;
                while (true) {
                    // Each node is placed at index 0 after the existing entries shift right, so
                    // the chain ends up root first. For example, C under B under root A gives [A,
                    // B, C] with pathSize 3. The array at least doubles whenever it fills.
                    if (node == null) {
                        break;
                    }
                    int newSize = pathSize + 1;
                    if (path.length < newSize) {
                        Object[] grown = new Object[Math.max(newSize, path.length * 2)];
                        System.arraycopy(path, 0, grown, 0, path.length);
                        path = grown;
                    }
                    if (pathSize != 0) {
                        System.arraycopy(path, 0, path, 1, pathSize);
                    }
                    path[0] = node;
                    pathSize = newSize;
                    node = node.getParent();
                }
                Object[] path2 = new FocusNode[16];
                int pathSize2 = 0;
                while (true) {
                    if (node2 == null) {
                        break;
                    }
                    int newSize2 = pathSize2 + 1;
                    if (path2.length < newSize2) {
                        Object[] grown2 = new Object[Math.max(newSize2, path2.length * 2)];
                        System.arraycopy(path2, 0, grown2, 0, path2.length);
                        path2 = grown2;
                    }
                    if (pathSize2 != 0) {
                        System.arraycopy(path2, 0, path2, 1, pathSize2);
                    }
                    path2[0] = node2;
                    pathSize2 = newSize2;
                    node2 = node2.getParent();
                }
                // min is the last index present in both chains, so the loop never reads past the
                // shorter one.
                int min = Math.min(pathSize - 1, pathSize2 - 1);
                if (min >= 0) {
                    while (true) {
                        // The first index where ai1.l reports false decides the result, using the
                        // getOrder values of the two nodes at that depth.
                        if (!ai1.l(path[index], path2[index])) {
                            return ai1.t(((FocusNode) path[index]).getOrder(), ((FocusNode) path2[index]).getOrder());
                        }
                        if (index == min) {
                            break;
                        }
                        index++;
                    }
                }
                // Reached when every shared level passes the ai1.l check, as when one node lies on
                // the other's chain, or when min is negative.
                throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
            case 1:
                lc3 element = (lc3) obj;
                lc3 element2 = (lc3) obj2;
                FocusRect rect = element.f();
                FocusRect rect2 = element2.f();
                // Sorts by left edge, then top, then bottom, then right, each ascending.
                int compare = Float.compare(rect.left, rect2.left);
                if (compare == 0) {
                    int compare2 = Float.compare(rect.top, rect2.top);
                    if (compare2 == 0) {
                        int compare3 = Float.compare(rect.bottom, rect2.bottom);
                        return compare3 == 0 ? Float.compare(rect.right, rect2.right) : compare3;
                    }
                    return compare2;
                }
                return compare;
            case 2:
                FocusNode focusNode = (FocusNode) obj;
                FocusNode focusNode2 = (FocusNode) obj2;
                // Identical to kind 8 except that the depths are handed to ai1.t in reversed
                // order; a zero result falls back to the hash codes.
                int result = ai1.t(focusNode2.depth, focusNode.depth);
                return result == 0 ? ai1.t(focusNode.hashCode(), focusNode2.hashCode()) : result;
            case 3:
                lc3 element3 = (lc3) obj;
                lc3 element4 = (lc3) obj2;
                FocusRect rect3 = element3.f();
                FocusRect rect4 = element4.f();
                // The mirror of kind 1: right edge with arguments reversed, then top and bottom,
                // then left with arguments reversed.
                int compare4 = Float.compare(rect4.right, rect3.right);
                if (compare4 == 0) {
                    int compare5 = Float.compare(rect3.top, rect4.top);
                    if (compare5 == 0) {
                        int compare6 = Float.compare(rect3.bottom, rect4.bottom);
                        return compare6 == 0 ? Float.compare(rect4.left, rect3.left) : compare6;
                    }
                    return compare5;
                }
                return compare4;
            case 4:
                ItemHolder itemHolder = (ItemHolder) obj;
                ItemHolder itemHolder2 = (ItemHolder) obj2;
                // Orders pairs by the top edge of their first rectangle and breaks ties with the
                // bottom edge.
                int compare7 = Float.compare(((FocusRect) itemHolder.first).top, ((FocusRect) itemHolder2.first).top);
                return compare7 == 0 ? Float.compare(((FocusRect) itemHolder.first).bottom, ((FocusRect) itemHolder2.first).bottom) : compare7;
            case 5:
                // Kinds 5 and 6 are the same comparison on ValueEntry values.
                return Comparators.compareValues(((ValueEntry) obj).value, ((ValueEntry) obj2).value);
            case 6:
                return Comparators.compareValues(((ValueEntry) obj).value, ((ValueEntry) obj2).value);
            case 7:
                String str = (String) obj;
                String str2 = (String) obj2;
                ai1.q(str, "a");
                ai1.q(str2, "b");
                // Comparison starts at character index 4, so the first four characters never
                // matter: "abcdX" and "wxyzX" compare equal. When every compared character
                // matches, the shorter string sorts first, so "abcdef" comes before "abcdefg".
                int min2 = Math.min(str.length(), str2.length());
                for (int pos = 4; pos < min2; pos++) {
                    char charAt = str.charAt(pos);
                    char charAt2 = str2.charAt(pos);
                    if (charAt != charAt2) {
                        return ai1.t(charAt, charAt2) >= 0 ? 1 : -1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length >= length2 ? 1 : -1;
            case 8:
                FocusNode focusNode3 = (FocusNode) obj;
                FocusNode focusNode4 = (FocusNode) obj2;
                int result2 = ai1.t(focusNode3.depth, focusNode4.depth);
                return result2 == 0 ? ai1.t(focusNode3.hashCode(), focusNode4.hashCode()) : result2;
            case 9:
                String name = ((NetworkInterface) obj).getName();
                // A null interface name is replaced by an empty string, so compareValues never
                // receives null.
                if (name == null) {
                    name = "";
                }
                String name2 = ((NetworkInterface) obj2).getName();
                return Comparators.compareValues(name, name2 != null ? name2 : "");
            case 10:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                RecyclerView view = listEntry.recyclerView;
                // When only one entry has a RecyclerView, that entry sorts first.
                if ((view == null) != (listEntry2.recyclerView == null)) {
                    if (view == null) {
                        return 1;
                    }
                } else {
                    boolean immediate = listEntry.immediate;
                    // After that, immediate entries come first, then higher velocity (5 against 8
                    // gives 8 - 5 = 3, so the faster entry leads), then smaller distance.
                    if (immediate == listEntry2.immediate) {
                        int velocityDiff = listEntry2.velocity - listEntry.velocity;
                        if (velocityDiff != 0) {
                            return velocityDiff;
                        }
                        int distanceDiff = listEntry.distance - listEntry2.distance;
                        return distanceDiff == 0 ? 0 : distanceDiff;
                    }
                    if (!immediate) {
                        return 1;
                    }
                }
                return -1;
            case 11:
                // obj2's value goes first, which reverses the order of cases 5 and 6. A missing
                // value becomes negative infinity, the lowest double.
                Double value = ((Measure) obj2).getValue();
                double doubleValue = value != null ? value.doubleValue() : Double.NEGATIVE_INFINITY;
                Double value2 = ((Measure) obj).getValue();
                return Comparators.compareValues(doubleValue, value2 != null ? value2.doubleValue() : Double.NEGATIVE_INFINITY);
            case 12:
                // Kinds 12 and 13 both pass obj2 first, reversing the natural order of the values.
                return Comparators.compareValues(((Rank) obj2).value, ((Rank) obj).value);
            case 13:
                return Comparators.compareValues(((Score) obj2).value, ((Score) obj).value);
            case 14:
                // Titles are lowercased with Locale.ROOT, so the device's language rules cannot
                // change the order.
                Locale locale = Locale.ROOT;
                String lowerCase = ((QueryEvent) obj).getTitle().toLowerCase(locale);
                ai1.p(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((QueryEvent) obj2).getTitle().toLowerCase(locale);
                ai1.p(lowerCase2, "toLowerCase(...)");
                return Comparators.compareValues(lowerCase, lowerCase2);
            case 15:
                // A missing added time becomes Long.MIN_VALUE, and obj2 is passed first; kind 17
                // repeats this comparison exactly.
                Long addedAt = ((QueryEvent) obj2).getAddedAt();
                long longValue = addedAt != null ? addedAt.longValue() : Long.MIN_VALUE;
                Long addedAt2 = ((QueryEvent) obj).getAddedAt();
                Long boxed = Long.valueOf(longValue);
                if (addedAt2 == null) {
                    addedAt2 = Long.MIN_VALUE;
                }
                return Comparators.compareValues(boxed, addedAt2);
            case 16:
                Double rating = ((QueryEvent) obj2).getRating();
                // Double.MIN_VALUE is the smallest positive double, not the most negative, so a
                // missing rating counts as just above 0.0 and above any negative rating.
                double doubleValue2 = rating != null ? rating.doubleValue() : Double.MIN_VALUE;
                Double rating2 = ((QueryEvent) obj).getRating();
                Double boxed2 = Double.valueOf(doubleValue2);
                if (rating2 == null) {
                    rating2 = Double.MIN_VALUE;
                }
                return Comparators.compareValues(boxed2, rating2);
            case 17:
                Long addedAt3 = ((QueryEvent) obj2).getAddedAt();
                long longValue2 = addedAt3 != null ? addedAt3.longValue() : Long.MIN_VALUE;
                Long addedAt4 = ((QueryEvent) obj).getAddedAt();
                Long boxed3 = Long.valueOf(longValue2);
                if (addedAt4 == null) {
                    addedAt4 = Long.MIN_VALUE;
                }
                return Comparators.compareValues(boxed3, addedAt4);
            case 18:
                return Comparators.compareValues(((Episode) obj).number, ((Episode) obj2).number);
            // Both markers are dereferenced, so a null throws NullPointerException. Otherwise the
            // same constant is compared with itself and the result is always 0.
            case 19:
                ((Marker) obj2).getClass();
                Integer num = 2;
                ((Marker) obj).getClass();
                return Comparators.compareValues(num, num);
            case 20:
                // Every comparison of this kind throws the exception that DrawUtils.failure builds
                // from obj2.
                throw DrawUtils.failure(obj2);
            case 21:
                // Kinds 21 and 22 order map entries by key, and each key must be an Integer or the
                // cast throws.
                return Comparators.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 22:
                return Comparators.compareValues((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 23:
                // Kinds 23, 24 and the default each compare the value field of their own entry
                // type.
                return Comparators.compareValues(((Index) obj).value, ((Index) obj2).value);
            case 24:
                return Comparators.compareValues(((Offset) obj).value, ((Offset) obj2).value);
            default:
                return Comparators.compareValues(((IndexedEntry) obj).value, ((IndexedEntry) obj2).value);
        }
    }
}
