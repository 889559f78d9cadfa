// Stand-in for Compose foundation's Arrangement.SpacedAligned: a fixed gap between children, with an alignment of the group.
package app.core;

public class SpacedArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
