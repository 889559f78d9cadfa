package app.core;

/** Stands in for Compose foundation's Box: its measure policy and the Box with no content. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier2 modifier, ComposerImpl composer, int changed) {
        NodeUpdates.leaf(composer, measurePolicy(Alignments.TOP_LEFT, false), modifier);
    }
}
