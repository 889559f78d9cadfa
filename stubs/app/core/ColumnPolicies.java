// Stand-in for Compose foundation's columnMeasurePolicy under another name; hands on to ColumnLayout.
package app.core;

public final class ColumnPolicies {
    public static ColumnPolicy of(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy as the app's ColumnMeasurePolicy (as ColumnPolicy, else top and start). */
    public static ColumnMeasurePolicy create(Object arrangement, Object alignment, ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(arrangement instanceof Arrangement ? (Arrangement) arrangement : ColumnPolicy.TOP,
                alignment instanceof Alignment ? (Alignment) alignment : Alignments.START);
    }
}
