/*
 * Immutable key made of a value plus group index, child index, a time and a sequence number, with
 * -1 meaning unset in each numeric field. The shorter constructors fill in the unset fields,
 * withValue copies the key with a new value, and equals and hashCode cover all five fields, so
 * value must be non-null.
 */
package app.core;

public final class ItemKey {
    public final int childIndex;
    public final int groupIndex;
    public final int sequence;
    public final long timeUs;
    public final Object value;

    public ItemKey(final long n, final Object o) {
        this(o, -1, -1, n, -1);
    }

    public ItemKey(final int sequence, final long n, final Object o) {
        this(o, -1, -1, n, sequence);
    }

    public ItemKey(final Object o) {
        this(-1L, o);
    }

    public ItemKey(final Object value, final int groupIndex, final int childIndex, final long timeUs, final int sequence) {
        this.value = value;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        this.timeUs = timeUs;
        this.sequence = sequence;
    }

    public final ItemKey withValue(final Object o) {
        // Returns this when the new value is equal, avoiding a copy.
        if (this.value.equals(o)) {
            return this;
        }
        return new ItemKey(o, this.groupIndex, this.childIndex, this.timeUs, this.sequence);
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemKey)) {
            return false;
        }
        final ItemKey itemKey = (ItemKey)o;
        return this.value.equals(itemKey.value) && this.groupIndex == itemKey.groupIndex && this.childIndex == itemKey.childIndex && this.timeUs == itemKey.timeUs && this.sequence == itemKey.sequence;
    }

    public final int hashCode() {
        // Only the low 32 bits of timeUs enter the hash; keys that differ only above those bits
        // share a hash but are still unequal.
        return ((((this.value.hashCode() + 527) * 31 + this.groupIndex) * 31 + this.childIndex) * 31 + (int)this.timeUs) * 31 + this.sequence;
    }

    public final boolean hasGroupIndex() {
        return this.groupIndex != -1;
    }
}
