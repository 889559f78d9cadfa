// Stand-in for Compose foundation's columnMeasurePolicy under another name; hands on to ColumnLayout.
package app.core;

public final class ColumnPolicies {
    public static ColumnPolicy of(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
