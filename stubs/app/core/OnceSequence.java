// Stand-in for kotlin.sequences.ConstrainedOnceSequence: a sequence that can be iterated only once.
package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements ItemIterable {
    private final AtomicReference<ItemIterable> source;

    public OnceSequence(ItemIterable source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator iterator() {
        ItemIterable s = source.getAndSet(null);
        if (s == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return s.iterator();
    }
}
