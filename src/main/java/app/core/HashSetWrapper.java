/*
 * Presents a SetStorage as a mutable java.util.Set; both fields refer to the same storage, with
 * reads going through readOnlySet and writes through mutableSet. addAll and removeAll work on the
 * storage internals directly: addAll places each element with findSlot and appends it to the
 * insertion-order links, and removeAll probes the control words to find and remove equal elements.
 * Both methods report a change by comparing the size before and after.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetWrapper implements KMutableSet, Set, KMappedMarker {
    public final SetStorage mutableSet;
    public final SetStorage readOnlySet;

    public HashSetWrapper(SetStorage setStorage) {
        Intrinsics.checkNotNullParameter(setStorage, "parent");
        this.readOnlySet = setStorage;
        this.mutableSet = setStorage;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable<Object> iterable = collection;
        SetStorage setStorage = this.mutableSet;
        setStorage.getClass();
        // The size is taken before any insert, and the method returns true only when it differs
        // afterwards.
        int i = setStorage.size;
        for (Object obj : iterable) {
            int findSlot = setStorage.findSlot(obj);
            setStorage.slots[findSlot] = obj;
            long[] jArr = setStorage.metadata;
            // tail is the last linked slot, and Integer.MAX_VALUE means there is none yet, the
            // same sentinel the head check below uses.
            int i2 = setStorage.tail;
            // Link the new slot after the current tail
            jArr[findSlot] = (((long) i2) & 2147483647L) | 0x3fffffff80000000L;
            if (i2 != Integer.MAX_VALUE) {
                // The previous tail keeps its other metadata bits through the mask and is updated
                // to point forward to findSlot.
                jArr[i2] = ((((long) findSlot) & 2147483647L) << 31) | (jArr[i2] & -4611686016279904257L);
            }
            setStorage.tail = findSlot;
            // The first element linked into an empty chain also becomes the head.
            if (setStorage.head == Integer.MAX_VALUE) {
                setStorage.head = findSlot;
            }
        }
        if (i != setStorage.size) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.readOnlySet.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        for (Object obj : collection) {
            if (!this.readOnlySet.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires exactly this class and then compares the wrapped storages, so another
        // Set type holding the same elements is not equal.
        if (obj == null || HashSetWrapper.class != obj.getClass()) {
            return false;
        }
        return Intrinsics.areEqual(this.readOnlySet, ((HashSetWrapper) obj).readOnlySet);
    }

    public final int hashCode() {
        return this.readOnlySet.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        if (this.readOnlySet.size == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Iterable<Object> iterable = collection;
        SetStorage setStorage = this.mutableSet;
        setStorage.getClass();
        int i = setStorage.size;
        Iterator<Object> iterator = iterable.iterator();
        nextElement:
        while (iterator.hasNext()) {
            int i2 = 0;
            Object obj = iterator.next();
            // A null element hashes as 0. The scrambled hash is split into a seven-bit tag (i4)
            // and a starting probe position (i6) limited by mask.
            int hashCode = (obj != null ? obj.hashCode() : 0) * -862048943;
            int i3 = hashCode ^ (hashCode << 16);
            int i4 = i3 & 0x7f;
            int i5 = setStorage.mask;
            int i6 = (i3 >>> 7) & i5;
            // Probe the control groups for a slot holding an equal element
            while (true) {
                long[] jArr = setStorage.control;
                int i7 = i6 >> 3;
                int i8 = (i6 & 7) << 3;
                // Reads the eight control bytes that start at position i6, joining two long words
                // when i6 is not aligned; i8 is 0 for aligned positions, and then only jArr[i7]
                // contributes. jArr[i7 + 1] is still read in that case, so control must hold one
                // word past the last group.
                long j = ((-(long) i8 >> 63) & (jArr[i7 + 1] << (64 - i8))) | (jArr[i7] >>> i8);
                long j2 = (((long) i4) * 72340172838076673L) ^ j;
                // j3 gets a high bit in each byte of the group that may carry tag i4, and every
                // such candidate is then checked with areEqual.
                long j3 = (~j2) & (j2 - 72340172838076673L) & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (j3 != 0) {
                        // A candidate's byte index is added to i6 and wrapped by mask to give the
                        // slot, and a candidate that does not match is cleared with j3 &= j3 - 1.
                        slot = ((Long.numberOfTrailingZeros(j3) >> 3) + i6) & i5;
                        if (!Intrinsics.areEqual(setStorage.slots[slot], obj)) {
                            j3 &= j3 - 1;
                            continue;
                        }
                    } else {
                        // With no candidates left, a group that fails this stop test moves the
                        // probe on by a step that grows by eight each round (8, 16, 24 and so on).
                        // A group that passes it ends the search with slot -1, meaning the element
                        // is not present.
                        if ((j & (~j << 6) & 0x8080808080808080L) == 0) {
                            i2 += 8;
                            i6 = (i6 + i2) & i5;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        setStorage.removeAt(slot);
                    }
                    // After one match is removed, or the element is found to be absent, the outer
                    // loop moves on to the next element of the collection.
                    continue nextElement;
                }
            }
        }
        if (i != setStorage.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.mutableSet.retainAll(collection);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.readOnlySet.size;
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArrayImpl(this);
    }

    public final String toString() {
        return this.readOnlySet.toString();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return CollectionArrays.toArrayImpl(this, objArr);
    }
}
