package app.core;

/** Stands in for Compose foundation's rowMeasurePolicy. */
public final class RowLayout {
    private RowLayout() {
    }

    /**
     * Builds a new policy on every call; Compose remembers it.
     */
    public static RowPolicy measurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
