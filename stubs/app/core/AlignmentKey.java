package app.core;

/** Stands in for Compose UI's AlignmentLine (a key of a layout's alignment lines). */
public class AlignmentKey {
}
