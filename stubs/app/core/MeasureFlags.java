package app.core;

/** Stands in for Compose UI's LayoutNodeAlignmentLines as a layout pass reads it: dirty until the lines are recalculated. */
public final class MeasureFlags {
    public boolean dirty;

    public void reset() {
        dirty = false;
    }
}
