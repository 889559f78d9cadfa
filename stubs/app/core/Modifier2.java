package app.core;

import java.util.List;

/** Stands in for Compose UI's Modifier: an ordered chain of elements; the root of the modifier aliases. */
public interface Modifier2 {
    default Modifier2 then(Modifier2 other) {
        return CombinedModifier.combine(this, other);
    }

    /** Adds this chain's elements to out, outermost first. */
    default void collect(List<Modifier2> out) {
        out.add(this);
    }
}
