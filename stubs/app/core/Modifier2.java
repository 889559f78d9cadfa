package app.core;

import java.util.List;

/** Stands in for Compose UI's Modifier: an ordered chain of elements; the one modifier type its other names (w62, Modifier, ModifierValue) are pointed at. */
public interface Modifier2 {
    default Modifier2 then(Modifier2 other) {
        return CombinedModifier.combine(this, other);
    }

    /** then under its short name. */
    default Modifier2 c(Modifier2 other) {
        return then(other);
    }

    /** Adds this chain's elements to out, outermost first. */
    default void collect(List<Modifier2> out) {
        out.add(this);
    }
}
