/*
 * An immutable value that pairs an item with a start-to-end range and a tag. It is compared and
 * hashed by all four fields. The constructor rejects a start greater than the end but accepts an
 * equal start and end.
 */
package app.core;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object obj, int i, int i2, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
        // For example, (5, 3) throws IllegalArgumentException, while (3, 3) is accepted.
        if (!(i <= i2)) {
            Preconditions2.throwIllegalArgument("Reversed range is not supported");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedRange)) {
            return false;
        }
        TaggedRange taggedRange = (TaggedRange) obj;
        if (!Intrinsics.areEqual(this.item, taggedRange.item)) {
            return false;
        }
        if (this.start != taggedRange.start) {
            return false;
        }
        if (this.end != taggedRange.end) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, taggedRange.tag);
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // Combines item, start and end with the factor 31 and adds the tag's hash last. A null
        // item counts as 0.
        return this.tag.hashCode() + ((((((obj == null ? 0 : obj.hashCode()) * 31) + this.start) * 31) + this.end) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Range(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        // Ends the text with ')' after the tag, for example Range(item=x, start=1, end=4, tag=t).
        return StringBuilderUtils.appendAndBuild(sb, this.tag, ')');
    }

    /**
     * A shorter form that takes the item last and sets the tag to the empty string.
     */
    public TaggedRange(int i, int i2, Object obj) {
        this(obj, i, i2, "");
    }
}
