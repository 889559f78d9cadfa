package app.core;

/** Stands in for Compose foundation's selection BoundaryFunction: the text range (packed) a selection end snaps to. */
public interface BoundaryFinder {
    long getOffset(SelectionInfo info, int offset);
}
