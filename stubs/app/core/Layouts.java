// Stand-in for Compose foundation's Box placement helper (placeInBox) as PlacementBlock.kt calls it.
package app.core;

public final class Layouts {
    private Layouts() {
    }

    /** Places one child of a box of the given size where the alignment puts it, mirrored right to left. */
    public static void place(PlacementScope scope, Placeable placeable, Measurable measurable, LayoutDirection2 direction,
            int boxWidth, int boxHeight, BoxAlign alignment) {
        // Ignores measurable, whereas Compose's placeInBox lets a child's own align modifier
        // override alignment.
        float bias = direction == LayoutDirection2.Rtl ? -alignment.horizontalBias : alignment.horizontalBias;
        PlacementScope.place(scope, placeable, Math.round((boxWidth - placeable.width) / 2f * (1 + bias)),
                Math.round((boxHeight - placeable.height) / 2f * (1 + alignment.verticalBias)));
    }
}
