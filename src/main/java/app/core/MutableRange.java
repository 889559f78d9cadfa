/*
 * Immutable value tying an item to start and end positions and a string tag, with equality, hash
 * and text over all four fields.
 */
package app.core;

public final class MutableRange {
    public final Object item;

    public final int start;

    public final int end;
    public final String tag;

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) object;
        // The item and tag compare with Intrinsics.areEqual, and the positions with ==.
        return Intrinsics.areEqual(item, mutableRange.item) && start == mutableRange.start && end == mutableRange.end && Intrinsics.areEqual(tag, mutableRange.tag);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31, counting a null item as 0: a null item with start 1
        // and end 2 gives ((0*31+1)*31+2)*31 = 1023 plus the tag's hash. A null tag throws
        // NullPointerException.
        return (((((item == null ? 0 : item.hashCode()) * 31 + start) * 31) + end) * 31) + tag.hashCode();
    }

    public String toString() {
        StringBuilder sb;
        sb = new StringBuilder();
        sb.append("MutableRange(item=");
        sb.append(item);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        // The tag and the closing parenthesis go to TextBuilders.appendClosed, which finishes the
        // string.
        return TextBuilders.appendClosed(sb, tag, ')');
    }
}
