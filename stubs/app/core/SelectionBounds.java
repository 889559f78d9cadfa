// Stand-in for Compose foundation's selection CrossStatus: whether the handles crossed.
package app.core;

public enum SelectionBounds {
    CROSSED, NOT_CROSSED, COLLAPSED
}
