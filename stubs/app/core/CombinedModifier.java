package app.core;

import java.util.List;

/** Stands in for Compose UI's CombinedModifier: outer, then inner. */
public final class CombinedModifier implements Modifier2 {
    public final Modifier2 outer;
    public final Modifier2 inner;

    public CombinedModifier(Modifier2 outer, Modifier2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public static Modifier2 combine(Modifier2 outer, Modifier2 inner) {
        // A null inner gives outer here; Compose's then takes no null.
        if (inner == null || inner instanceof Modifiers) {
            return outer;
        }
        return outer instanceof Modifiers ? inner : new CombinedModifier(outer, inner);
    }

    @Override
    public void collect(List<Modifier2> out) {
        outer.collect(out);
        inner.collect(out);
    }
}
