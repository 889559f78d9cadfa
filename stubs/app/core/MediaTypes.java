package app.core;

/** Stands in for Compose foundation's RowColumn parent-data helpers under the R8-merged holder the callers name. */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static Object parentData(Measurable measurable) {
        return measurable.getParentData();
    }

    /** A child's weight, 0 when it has none. */
    public static float weight(Object parentData) {
        return parentData instanceof AlignmentData ? ((AlignmentData) parentData).weight : 0f;
    }

    /** Compose UI's invalidateSemantics: the stand-in keeps no semantics tree to rebuild. */
    public static void invalidateSemantics(BaseDrawer node) {
    }
}
