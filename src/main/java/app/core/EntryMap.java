/*
 * Linked sequence of entries, tracked through head, tail, a HashMap and a size counter, that can
 * be compared, hashed and printed as a whole. Each iterator() call creates a NodeIterator from
 * head to tail and records it in a WeakHashMap, so open iterators are tracked without being kept
 * alive. Equality requires the same size and equal entries in the same order, while the hash sums
 * the entry hashes and so ignores order.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class EntryMap implements Iterable {
    public LinkedEntry head;
    /**
     * The keys are the iterators handed out by iterator(), each stored with Boolean.FALSE; entries
     * disappear once an iterator is no longer referenced.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public LinkedEntry tail;
    public int size = 0;
    public final HashMap entries = new HashMap();

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryMap)) {
            return false;
        }
        EntryMap entryMap = (EntryMap) obj;
        if (this.size != entryMap.size) {
            return false;
        }
        Iterator it = iterator();
        EntryMap entryMap2 = (EntryMap) obj;
        Iterator it2 = entryMap2.iterator();
        while (true) {
            NodeIterator nodeIterator = (NodeIterator) it;
            if (nodeIterator.hasNext()) {
                NodeIterator nodeIterator2 = (NodeIterator) it2;
                if (nodeIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) nodeIterator.next();
                    Object next = nodeIterator2.next();
                    // A null entry matches only a null entry on the other side; otherwise the
                    // entries are compared with Map.Entry.equals in iteration order.
                    if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                        return false;
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        // The loop stops when either side runs out, so equality also requires both iterators to be
        // exhausted at the same point.
        return !((NodeIterator) it).hasNext() && !((NodeIterator) it2).hasNext();
    }

    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (((NodeIterator) it).hasNext()) {
            // Addition makes the result independent of order and lets it wrap on overflow; an
            // empty map hashes to 0.
            i += ((Map.Entry) ((NodeIterator) it).next()).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        NodeIterator nodeIterator = new NodeIterator(this.head, this.tail, 0);
        this.iterators.put(nodeIterator, Boolean.FALSE);
        return nodeIterator;
    }

    /**
     * Prints the entries in iteration order, separated by ", " — for example two entries give
     * "[e1, e2]" and an empty map gives "[]".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            NodeIterator nodeIterator = (NodeIterator) it;
            if (nodeIterator.hasNext()) {
                sb.append(((Map.Entry) nodeIterator.next()).toString());
                if (nodeIterator.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
