// Stand-in for kotlin.sequences.EmptySequence under another name.
package app.core;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyItemIterable implements ItemIterable {
    public static final EmptyItemIterable INSTANCE = new EmptyItemIterable();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
