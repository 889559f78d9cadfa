// Stand-in for Compose foundation's Orientation.
package app.core;

public enum Orientation {
    Vertical,
    Horizontal
}
