/*
 * Presents a live Set view of a delegate set that shows only the elements the predicate accepts.
 * Nothing is cached: every read such as size, contains or iteration re-scans or re-checks the
 * delegate, and every write goes straight to it. Adds reject elements the predicate refuses, and
 * removals touch only elements the predicate accepts, so refused elements in the delegate stay
 * hidden and untouched.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set delegate;
    public final Predicate2 predicate;

    public FilteredSet(Set set, Predicate2 predicate) {
        this.delegate = set;
        this.predicate = predicate;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // Rejecting here keeps the rule that the view never gains an element the predicate
        // refuses.
        if (!this.predicate.apply(obj)) {
            throw new IllegalArgumentException();
        }
        return this.delegate.add(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // Every element is checked before any is added, so one bad element throws and leaves the
        // delegate unchanged.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!this.predicate.apply(next)) {
                throw new IllegalArgumentException();
            }
        }
        return this.delegate.addAll(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        Predicate2 predicate2;
        Iterable iterable = this.delegate;
        // A set that is also a random-access list is compacted in place: i is the next write slot
        // for the elements that survive, which are the ones the predicate refuses.
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            List list = (List) iterable;
            predicate2 = this.predicate;
            predicate2.getClass();
            int i = 0;
            // Example: in [a, B, c] where only B matches, a stays at slot 0, B is skipped, c moves
            // to slot 1, and the tail from index 2 is cut off, leaving [a, c].
            for (int i2 = 0; i2 < list.size(); i2++) {
                Object obj = list.get(i2);
                if (!predicate2.apply(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (IllegalArgumentException | UnsupportedOperationException unused) {
                            // If the list refuses set, the rest of the work goes to
                            // CommonHelpers.removeSlowly with the current write and read
                            // positions, and the method returns.
                            CommonHelpers.removeSlowly(list, predicate2, i, i2);
                            return;
                        }
                    }
                    i++;
                }
            }
            list.subList(i, list.size()).clear();
            return;
        }
        // Any other delegate is cleared one element at a time through its iterator, removing only
        // the matching elements.
        Iterator it = this.delegate.iterator();
        predicate2 = this.predicate;
        predicate2.getClass();
        while (it.hasNext()) {
            if (predicate2.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Set set = this.delegate;
        set.getClass();
        boolean z = false;
        // A delegate that throws ClassCastException or NullPointerException for this argument is
        // treated as not containing it.
        try {
            z = set.contains(obj);
        } catch (ClassCastException unused) {
        } catch (NullPointerException unused2) {
        }
        // Being in the delegate is not enough; the element must also pass the predicate to count
        // as present.
        if (z) {
            return this.predicate.apply(obj);
        }
        return false;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        return SetHelpers.equalsImpl(this, obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return SetHelpers.hashCodeImpl(this);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        Predicate2 predicate2;
        Iterator it = this.delegate.iterator();
        predicate2 = this.predicate;
        if (predicate2 == null) {
            throw new NullPointerException("predicate");
        }
        // Scans for the first matching element; i stays -1 only when none exists, which makes the
        // view empty.
        int i = -1;
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (predicate2.apply(it.next())) {
                i = i2;
                break;
            }
            i2++;
        }
        return !(i != -1);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        Predicate2 predicate2 = this.predicate;
        predicate2.getClass();
        // Iteration walks the delegate and relies on FilteredIterator to hand out only the
        // accepted elements.
        return new FilteredIterator(it, predicate2);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        // Because contains runs first, an element that is in the delegate but refused by the
        // predicate is not removed.
        return contains(obj) && this.delegate.remove(obj);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Only elements the view shows are removed; the result is true if at least one was.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            // Refused elements survive even when they are missing from the collection, since they
            // are not part of the view.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        Predicate2 predicate2;
        int i = 0;
        // Each call scans the whole delegate, so the cost grows with the delegate's size, not the
        // view's.
        for (Object obj : this.delegate) {
            predicate2 = this.predicate;
            if (predicate2.apply(obj)) {
                i++;
            }
        }
        return i;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // Both toArray forms first copy the filtered iteration into a list, so the array holds
        // only accepted elements.
        return ClassUtil.toList(iterator()).toArray();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        return ClassUtil.toList(iterator()).toArray(objArr);
    }
}
