// Stand-in for Guava's Sets.ImprovedAbstractSet: an AbstractSet whose removals go through remove(Object).
package app.core;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class AbstractKeySet extends AbstractSet {
    /**
     * Always calls remove once per element. Guava may instead iterate this set and drop the
     * contained entries when the argument is the larger set.
     */
    @Override
    public boolean removeAll(Collection elements) {
        boolean changed = false;
        for (Object element : elements) changed |= remove(element);
        return changed;
    }
}
