package app.core;

/** Stands in for Compose foundation's LazyGridItemInfo: its index, row, column and packed size (width high, height low). */
public final class GridItemInfo {
    public final int index;
    public final int row;
    public final int column;
    public final long size;

    public GridItemInfo(int index, int row, int column, long size) {
        this.index = index;
        this.row = row;
        this.column = column;
        this.size = size;
    }
}
