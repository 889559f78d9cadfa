package androidx.compose.foundation.layout;

import app.core.Modifier2;

/** Stands in for Compose foundation's LayoutWeightElement (Row/Column weight). */
public final class LayoutWeightElement implements Modifier2 {
    public final float weight;
    public final boolean fill;

    /**
     * Only keeps both values. Compose's LayoutWeightElement also gives the child its weighted
     * share of the Row or Column.
     */
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
