// Stand-in for Compose foundation's rowMeasurePolicy under another holder name: see RowLayout.
package app.core;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy policy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
