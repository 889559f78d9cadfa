// Stand-in for Compose foundation's GridCells with a cell size: as many columns as fit, each at least size dp wide.
package app.core;

public final class GridCellsFixed {
    public final float size;

    public GridCellsFixed(float size) {
        this.size = size;
    }
}
