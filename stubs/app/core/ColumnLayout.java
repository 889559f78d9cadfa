package app.core;

/** Stands in for Compose foundation's columnMeasurePolicy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * This builds a new policy on every call and ignores composer and changed; Compose keeps one
     * default policy and remembers the others by their arguments.
     */
    public static ColumnPolicy measurePolicy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
