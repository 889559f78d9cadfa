package app.core;

/** Stands in for the value R8 merged into AnchorInfo's first mode (kept as its helper, unread). */
public interface AnchorSource {
}
