// Stands in for Compose UI's DrawModifierNode as the draw nodes implement it: draw (drawOverlay in SelectionDrawer) and the
// layout, density and direction change hooks. The stand-in UI draws nothing, so nothing calls them.
package app.core;

public interface Overlay {
    default void draw(DrawScope scope) {
        drawOverlay(scope);
    }

    default void drawOverlay(DrawScope scope) {
    }

    default void onLayoutChanged() {
    }

    default void onActivated() {
    }

    default void onDeactivated() {
    }

    default void onRecycled() {
    }
}
