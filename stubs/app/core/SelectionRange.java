// Stand-in for Compose foundation's text Selection: a selection's anchors as SelectionProvider names it.
package app.core;

public class SelectionRange {
}
