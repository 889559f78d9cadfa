package app.core;

/** Stands in for Compose foundation's Orientation under the name the grid and scroll nodes use. */
public enum Axis {
    Vertical,
    Horizontal
}
