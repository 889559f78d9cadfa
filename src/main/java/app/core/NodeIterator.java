/*
 * Iterates linked entries starting from the entry held in tail and stepping with advance until
 * head is returned too; direction 0 follows forward links, any other value backward links. unlink
 * moves both bounds when an entry they point at is taken out.
 */
package app.core;

import java.util.Iterator;

public final class NodeIterator extends NodeBase implements Iterator {
    public final int direction;
    public LinkedEntry head;
    public LinkedEntry tail;

    public NodeIterator(LinkedEntry end, LinkedEntry start, int direction2) {
        super();
        this.direction = direction2;
        this.head = start;
        this.tail = end;
    }

    public final LinkedEntry advance(LinkedEntry node) {
        switch (this.direction) {
            case 0:
                return node.forward;
            default:
                return node.backward;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.tail != null;
    }

    @Override
    public final Object next() {
        LinkedEntry result = this.tail;
        LinkedEntry node = this.head;
        // Ends after returning head, or at once if head is null; with direction 0, tail A, head C
        // and A to B to C linked forward, it yields A, B, C.
        this.tail = result != node && node != null ? advance(result) : null;
        return result;
    }

    @Override
    public final void unlink(LinkedEntry node) {
        // Unlinking the only remaining entry empties the iterator.
        if (this.head == node && node == this.tail) {
            this.tail = null;
            this.head = null;
        }
        if (this.head == node) {
            // The end bound steps once against the iteration direction, back toward the cursor.
            LinkedEntry next;
            int i = this.direction;
            LinkedEntry node2 = this.head;
            switch (i) {
                case 0:
                    next = node2.backward;
                    break;
                default:
                    next = node2.forward;
                    break;
            }
            this.head = next;
        }
        if (this.tail == node) {
            // The cursor skips past the unlinked entry, or finishes if it was the last.
            LinkedEntry node4 = this.tail;
            this.tail = node4 != this.head && this.head != null ? advance(node4) : null;
        }
    }
}
