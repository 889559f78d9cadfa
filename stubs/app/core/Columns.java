// Stand-in for Compose foundation's columnMeasurePolicy under another holder name: see ColumnLayout.
package app.core;

public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy policy(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
