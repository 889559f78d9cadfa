/*
 * Wraps another ItemIterable together with a transform function. Kind 0 iterates through a
 * FilterIterator and any other kind through a TransformIterator, each built from this object. Each
 * iterator() call creates a new iterator, so the sequence can be walked more than once.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class SequenceIterable implements ItemIterable {
    public final int kind;
    public final ItemIterable source;
    public final Function1 transform;

    public SequenceIterable(ItemIterable source, Function1 transform, int kind) {
        this.kind = kind;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return switch (kind) {
            case 0 -> new FilterIterator(this);
            default -> new TransformIterator(this);
        };
    }
}
