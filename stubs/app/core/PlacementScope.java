package app.core;

/**
 * Stands in for Compose UI's Placeable.PlacementScope: the receiver of a placement block, which
 * places each measured child at an offset in its parent (mirrored by placeRelative in right-to-left
 * layouts).
 */
public class PlacementScope {
    public final int parentWidth;
    public final LayoutDirection2 layoutDirection;

    public PlacementScope(int parentWidth, LayoutDirection2 layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        placeable.placeAt(scope.layoutDirection == LayoutDirection2.Rtl ? scope.parentWidth - placeable.width - x : x, y);
    }

    public static void placeWithLayer(PlacementScope scope, Placeable placeable, int x, int y) {
        // Compose's placeWithLayer also gives the child its own graphics layer, and here it only
        // places it.
        place(scope, placeable, x, y);
    }

    /** Places a measured root at the origin. */
    public static void place(PlacementScope scope, Placeable root) {
        place(scope, root, 0, 0);
    }

    /** Places a child at an int offset packed as x in the high 32 bits, y in the low. */
    public static void place(PlacementScope scope, Placeable placeable, long offset) {
        place(scope, placeable, (int) (offset >> 32), (int) offset);
    }

    /** Places a child and records its zIndex. */
    public void placeAt(Placeable placeable, int x, int y, float zIndex) {
        placeable.zIndex = zIndex;
        place(this, placeable, x, y);
    }
}
