/*
 * Immutable set that keeps its elements twice: in order in elements, used for copying, listing and
 * iteration, and in an open-addressed hashTable that contains searches. The caller computes the
 * hash code and size and passes them in, and the constructor checks none of them, so both arrays,
 * tableMask and size must already agree.
 */
package app.core;

public final class ImmutableHashSet extends ImmutableSet {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    public static final ImmutableHashSet EMPTY = new ImmutableHashSet(0, 0, 0, EMPTY_ELEMENTS, EMPTY_ELEMENTS);
    public final transient Object[] elements;
    public final transient int hashCode;
    public final transient Object[] hashTable;
    public final transient int tableMask;
    public final transient int size;

    public ImmutableHashSet(int hashCode, int tableMask, int size, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.hashTable = hashTable;
        this.tableMask = tableMask;
        this.size = size;
    }

    // Open addressing with linear probing; an empty slot ends the search.
    @Override
    public final boolean contains(Object value) {
        // A null value can never be present, so it returns false without hashing; the zero-length
        // table of EMPTY likewise skips the probe.
        if (value != null) {
            Object[] hashTable = this.hashTable;
            if (hashTable.length != 0) {
                int hash = HashSmearing.smear(value);
                while (true) {
                    // Masking on each probe wraps the index to slot 0 after the last slot: with
                    // tableMask 7, a probe at 7 continues at 0. The table needs at least one null
                    // slot, or a search for an absent value never ends.
                    hash &= this.tableMask;
                    Object candidate = hashTable[hash];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(value)) {
                        return true;
                    }
                    hash++;
                }
            }
        }
        return false;
    }

    /**
     * Copies the first size elements into dst from offset and returns the next free index; offset
     * 2 with size 3 fills dst[2..4] and returns 5.
     */
    @Override
    public final int e(int offset, Object[] dst) {
        Object[] elements = this.elements;
        int size = this.size;
        System.arraycopy(elements, 0, dst, offset, size);
        return offset + size;
    }

    @Override
    public final Object[] g() {
        return elements;
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final int j() {
        return size;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final ImmutableList p() {
        Object[] elements = this.elements;
        return ImmutableList.m(size, elements);
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return a().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
