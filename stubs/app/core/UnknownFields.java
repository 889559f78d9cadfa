// Stand-in for protobuf-lite's UnknownFieldSetLite: fields a message kept without knowing them, as
// parallel tags and values.
package app.core;

import java.util.Arrays;

public final class UnknownFields {
    public static final UnknownFields EMPTY = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public int cachedSize = -1;
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /** The fields of first followed by those of second, in a new mutable set. */
    public static UnknownFields merged(UnknownFields first, UnknownFields second) {
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFields(count, tags, values, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields)) return false;
        UnknownFields that = (UnknownFields) other;
        return count == that.count && Arrays.equals(tags, 0, count, that.tags, 0, count)
                && Arrays.equals(values, 0, count, that.values, 0, count);
    }

    @Override
    public int hashCode() {
        // The hash mixes each tag and value in turn, unlike protobuf's UnknownFieldSetLite, which
        // hashes the count, then all tags, then all values. Its values therefore differ from the
        // library's, though equal sets still hash alike.
        int hash = 17;
        for (int i = 0; i < count; i++) hash = (hash * 31 + tags[i]) * 31 + java.util.Objects.hashCode(values[i]);
        return hash * 31 + count;
    }
}
