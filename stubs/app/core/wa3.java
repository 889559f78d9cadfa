package app.core;

/** Stands in for Compose foundation's Selection.AnchorInfo under its short name: one end of a selection. */
public class wa3 {
    public final LayoutDirection2 direction;
    public final int offset;
    public final long selectableId;

    public wa3(LayoutDirection2 direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
